/*
 * Declares a FileProvider subtype that adds no behaviour and inherits everything from the AndroidX
 * class.
 */
package com.hd.common.provider;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {

}
