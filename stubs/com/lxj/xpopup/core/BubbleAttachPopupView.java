// Stand-in for XPopup's BubbleAttachPopupView (com.lxj.xpopup.core.BubbleAttachPopupView,
// li-xiaojun/XPopup): a popup whose content sits in a speech bubble (bubbleContainer, a
// BubbleLayout) next to the view given as the popup info's atView: below it when there is room, else
// above it, with the bubble's arrow pointing at the view's centre.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.widget.BubbleLayout;

public class BubbleAttachPopupView extends BasePopupView {
    /** The bubble that holds the popup's content (XPopup's bubbleContainer). */
    public BubbleLayout bubbleContainer;

    public BubbleAttachPopupView(@NonNull Context context) {
        super(context);
        bubbleContainer = new BubbleLayout(context);
        addView(bubbleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void addInnerContent() {
        addInnerContent(bubbleContainer);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = bubbleContainer.getMeasuredWidth();
        int height = bubbleContainer.getMeasuredHeight();
        int areaWidth = right - left;
        int areaHeight = bottom - top;
        View anchor = popupInfo == null ? null : popupInfo.atView;
        if (anchor == null) {
            int x = (areaWidth - width) / 2;
            int y = (areaHeight - height) / 2;
            bubbleContainer.layout(x, y, x + width, y + height);
            return;
        }
        int[] self = new int[2];
        int[] at = new int[2];
        getLocationOnScreen(self);
        anchor.getLocationOnScreen(at);
        int anchorLeft = at[0] - self[0];
        int anchorTop = at[1] - self[1];
        int anchorCenterX = anchorLeft + anchor.getWidth() / 2;
        int anchorBottom = anchorTop + anchor.getHeight();
        int x = popupInfo.isCenterHorizontal ? (areaWidth - width) / 2 : anchorCenterX - width / 2;
        x = Math.max(0, Math.min(x, areaWidth - width));
        boolean below = anchorBottom + height <= areaHeight || anchorTop < height;
        int y = below ? anchorBottom : anchorTop - height;
        bubbleContainer.setLook(below ? BubbleLayout.Look.TOP : BubbleLayout.Look.BOTTOM);
        bubbleContainer.setLookPosition(anchorCenterX - x);
        bubbleContainer.layout(x, y, x + width, y + height);
    }
}
