/*
 * Declares an empty public class with no fields or methods.
 */
package com.hd.zips;

public class DataBindingTriggerClass {
}
