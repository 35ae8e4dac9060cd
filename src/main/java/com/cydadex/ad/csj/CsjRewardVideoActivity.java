/*
 * An AppCompatActivity that adds no behaviour of its own.
 */
package com.cydadex.ad.csj;

import androidx.appcompat.app.AppCompatActivity;

public class CsjRewardVideoActivity extends AppCompatActivity {
}
