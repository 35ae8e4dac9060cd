// Stand-in for ByRecyclerView (me.jingbin.library): a RecyclerView that reports clicks on its items
// with their adapter position.
package me.jingbin.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ByRecyclerView extends RecyclerView {
    public interface OnItemClickListener {
        void onClick(View v, int position);
    }

    private OnItemClickListener onItemClickListener;

    public ByRecyclerView(Context context) {
        this(context, null);
    }

    public ByRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnChildAttachStateChangeListener(new OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                view.setOnClickListener(onItemClickListener == null ? null : v -> {
                    // Unlike the library, this stub adds no header, refresh or load-more rows, so
                    // this is the plain adapter position.
                    int position = getChildAdapterPosition(v);
                    if (position != NO_POSITION && onItemClickListener != null) {
                        onItemClickListener.onClick(v, position);
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }
}
