// Stand-in for Sneaker's OnSneakerDismissListener (com.irozon.sneaker).
package com.irozon.sneaker.interfaces;

public interface OnSneakerDismissListener {
    void onDismiss();
}
