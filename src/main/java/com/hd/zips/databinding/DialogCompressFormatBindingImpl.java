/*
 * Keeps the three format check boxes in step with selectPos, so that at most one of them is
 * checked. Setters and invalidateAll only set bits in mDirtyFlags under a lock and request a
 * rebind. executeBindings later takes a snapshot of the bits, clears them, and pushes the checked
 * states. Value 0 checks zip, 1 checks 7z and 2 checks tar. Any other value unchecks all three,
 * and null counts as 0.
 */
package com.hd.zips.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hd.zips.R;

public class DialogCompressFormatBindingImpl extends DialogCompressFormatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the three row layouts, which carry no expressions, to slots 4 to 6 of the bindings
     * array. The constructor reads slots 0 to 3 by index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.zipLayout, 4);
        sViewsWithIds.put(R.id.zip7zLayout, 5);
        sViewsWithIds.put(R.id.tarLayout, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogCompressFormatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 7 covers slots 0 to 6; a smaller size would leave the row layout slots
        // out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogCompressFormatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. Slot 1 is checkZip, slot 2 is check7z and slot
        // 3 is checkTar, so swapping these indexes would tie a value to the wrong check box.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.check7z.setTag(null);
        this.checkTar.setTag(null);
        this.checkZip.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies the initial selectPos, which
        // is null and so gives 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. executeBindings tests mask 0x3, so either this
                // bit or the selectPos bit triggers the full update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including those from a fresh instance or a pending setSelectPos, means
            // a rebind has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Other ids return false to report that nothing was set. A
        // non-Integer value with id 1 throws ClassCastException at the cast.
        if (1 == variableId) {
            setSelectPos((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelectPos(@Nullable java.lang.Integer SelectPos) {
        // The field is written before the dirty bit is set, so the rebind it requests reads the
        // new value.
        this.mSelectPos = SelectPos;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound (local field count 0), so no field change can make a
        // rebind necessary.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a setSelectPos made during this
            // pass sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer selectPos = mSelectPos;
        int selectPosInt0 = 0;
        boolean selectPosInt2Int0 = false;
        boolean selectPosInt2BooleanTrueBooleanFalse = false;
        boolean selectPosInt1Int0 = false;
        boolean selectPosInt0Int0 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null selectPos keeps the default 0, which selects zip.
                if (selectPos != null) {
                    // read selectPos.intValue()
                    selectPosInt0 = selectPos.intValue();
                }


                // read selectPos.intValue() == 2
                selectPosInt2Int0 = (selectPosInt0) == (2);
                // read selectPos.intValue() == 1
                selectPosInt1Int0 = (selectPosInt0) == (1);
                // read selectPos.intValue() == 0
                selectPosInt0Int0 = (selectPosInt0) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(selectPosInt2Int0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(selectPosInt1Int0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(selectPosInt0Int0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read safeUnbox(selectPos.intValue() == 2) ? true : false
                selectPosInt2BooleanTrueBooleanFalse = ((selectPosInt2Int0) ? (true) : (false));
                // read safeUnbox(selectPos.intValue() == 1) ? true : false
                selectPosInt1Int0 = ((selectPosInt1Int0) ? (true) : (false));
                // read safeUnbox(selectPos.intValue() == 0) ? true : false
                selectPosInt0Int0 = ((selectPosInt0Int0) ? (true) : (false));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: selectPos 1 gives check7z true and the other two false, while selectPos 5
            // matches no case and gives all three false.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.check7z, selectPosInt1Int0);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkTar, selectPosInt2BooleanTrueBooleanFalse);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkZip, selectPosInt0Int0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
