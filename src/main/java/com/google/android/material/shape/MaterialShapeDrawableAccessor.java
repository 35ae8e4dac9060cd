/*
 * Static helpers in the drawable's own package that read or replace the elevation overlay provider
 * held in MaterialShapeDrawable's constant state, and make the drawable refresh at its current
 * elevation.
 */
package com.google.android.material.shape;

import com.google.android.material.elevation.ElevationOverlayProvider;

public class MaterialShapeDrawableAccessor {

    private MaterialShapeDrawableAccessor() {
    }

    public static ElevationOverlayProvider getElevationOverlayProvider(MaterialShapeDrawable shapeDrawable) {
        return ((MaterialShapeDrawable.MaterialShapeDrawableState)shapeDrawable.getConstantState()).elevationOverlayProvider;
    }

    public static void setElevationOverlayProvider(MaterialShapeDrawable shapeDrawable, ElevationOverlayProvider elevationOverlayProvider) {
        ((MaterialShapeDrawable.MaterialShapeDrawableState) shapeDrawable.getConstantState()).elevationOverlayProvider = elevationOverlayProvider;
    }

    public static void updateZ(MaterialShapeDrawable shapeDrawable) {
        float parentAbsoluteElevation = shapeDrawable.getParentAbsoluteElevation();
        // Trick to force invalidation.
        shapeDrawable.setParentAbsoluteElevation(parentAbsoluteElevation + 1.0f);
        // The temporary +1 makes the value differ from the stored one, and this call restores it:
        // 4.0 becomes 5.0, then 4.0 again.
        shapeDrawable.setParentAbsoluteElevation(parentAbsoluteElevation);
    }

}
