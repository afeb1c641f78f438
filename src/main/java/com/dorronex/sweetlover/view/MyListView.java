/*
 * A ListView that is given a fixed height: the height of the first item multiplied by the item
 * count. getRealHeight computes that figure and stores it in the height field, and onMeasure then
 * forces the list to exactly that height whatever its parent allows.
 */
package com.dorronex.sweetlover.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

public class MyListView extends ListView {
	
    private int height;

	public MyListView(Context context) {
		super(context);
	}
	
	public MyListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public void setAdapter(ListAdapter adapter) {
		super.setAdapter(adapter);
	}
	
	public int getRealHeight() {
        // Measures only row 0 with unspecified bounds and assumes every row is that tall; for
        // example, a 120 px item and 5 items give 600. The adapter must hold at least one item.
        View listItem = getAdapter().getView(0, null, null);

        listItem.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        
        int itemHeight = listItem.getMeasuredHeight();

        int count = getAdapter().getCount();      
        height = itemHeight * count;
        
        this.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                height);
        
		return height;
	}

	@Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height field is 0 until getRealHeight sets it, so before that call the list is
        // measured to an exact height of 0.
        int expandSpec = MeasureSpec.makeMeasureSpec(height ,
                MeasureSpec.EXACTLY);   
        super.onMeasure(widthMeasureSpec, expandSpec);

    }

}
