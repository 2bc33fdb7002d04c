/*
 * Item decoration for linear RecyclerView lists: it reserves a gap after each item and paints into
 * the gaps between visible children. The constructor reads the theme's listDivider drawable and
 * validates the orientation, and both getItemOffsets and onDraw branch on that orientation.
 * Vertical lists get a dividerSize gap below each item, filled with the paint and inset by the
 * margins, plus an optional top strip. Horizontal lists draw the drawable to the right of each
 * item.
 */
package com.solsarix.yanjie.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MyDecoration extends RecyclerView.ItemDecoration {

    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};//分割线属性数组
    private int orientation;//排列方向
    private Context context; //上下文对象
    private Drawable divider;//绘制列表的图片
    private Paint paint;//绘制分割线的画笔
    /**
     * Raw pixels until setDividerHeight is called, which takes dp instead.
     */
    private int dividerSize = 2; //列表分割线的尺寸
    private boolean showHeader = false; //是否显示头部
    private int marginLeft;//头每一行的左边距
    private int marginRight; //头每一行的右边距

    public MyDecoration(Context context, int orientation) {
        // android:listDivider is read from the context's theme, and the array is recycled right
        // after. Horizontal offsets, horizontal drawing and the header strip use this drawable
        // directly, so the theme must supply one.
        final TypedArray a = context.obtainStyledAttributes(ATTRS);//取得类型数组
        this.context = context;
        divider = a.getDrawable(0);
        a.recycle();

        setOrientation(orientation);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(dividerSize);
        // The paint colour is fully transparent, so the vertical gaps and the header strip show
        // whatever lies beneath the list.
        paint.setColor(Color.parseColor("#00000000"));
    }

    /**
     * 横向列表
     *
     * @param c      画布对象
     * @param parent 父控件
     */
    private void drawHorizontal(Canvas c, RecyclerView parent) {
        int top = parent.getPaddingTop(); //上边界
        int bottom = parent.getHeight() - parent.getPaddingBottom();//底边界
        int childCount = parent.getChildCount();//获取子View的个数

        // The loop stops before the last visible child, so 5 children give 4 separators; the last
        // child's reserved gap is left unpainted.
        for (int i = 0; i < childCount - 1; i++) {//具体绘制分隔线的方法
            final View child = parent.getChildAt(i);// 获取i位置子View对象
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams(); //获取该子View的布局参数
            // The separator starts just past the child's right margin, is dividerSize wide, and
            // runs the padded height of the list.
            final int left = child.getRight() + params.rightMargin; //分割线左坐标
            final int right = left + dividerSize; //分割线右坐标
            divider.setBounds(left, top, right, bottom); //设置分割线的左上右下
            divider.draw(c);//绘制图形
        }
    }

    /**
     * 竖向列表
     *
     * @param canvas 画布对象
     * @param parent 父控件
     */
    private void drawVertical(Canvas canvas, RecyclerView parent) {
        //画水平的
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        // The header strip spans the top of the list, from y 0 down to the divider's intrinsic
        // height.
        if (showHeader) {
            canvas.drawRect(left + marginLeft, 0, right - marginRight,
                    divider.getIntrinsicHeight(), paint);
        }
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView view = new RecyclerView(parent.getContext());
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            // The gap sits below the child's bottom margin. With dividerSize 2, no margin and a
            // child ending at y 100, the rect runs from 100 to 102.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + dividerSize;
            divider.setBounds(left, top, right, bottom);

            canvas.drawRect(left + marginLeft, top, right - marginRight,
                    bottom, paint);
        }
    }

    /**
     * 设置列表分割线的尺寸
     *
     * @param dividerSize 尺寸值（dp）
     * @return 返回自己
     */
    public MyDecoration setDividerHeight(int dividerSize) {
        // Converts dp to px and truncates: 1 dp becomes 1 px at density 1.5 and 3 px at density 3.
        dividerSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dividerSize, context.getResources().getDisplayMetrics());

        this.dividerSize = dividerSize;//更新尺寸数据
        this.paint.setTextSize(dividerSize);//更新
        return this;
    }

    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        // Vertical lists reserve dividerSize under every item; horizontal lists reserve the
        // drawable's intrinsic width, not dividerSize.
        if (orientation == LinearLayoutManager.VERTICAL) {//竖向排列
            outRect.set(0, 0, 0, dividerSize);//具体的设置
        } else {//横向排列
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent) {
        if (orientation == LinearLayoutManager.VERTICAL) {//竖向排列
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    /**
     * 设置列表排列方向
     *
     * @param orientation 新的排列方向
     */
    public void setOrientation(int orientation) {
        // Only the two LinearLayoutManager orientations are accepted; anything else throws before
        // the field changes.
        if (orientation != LinearLayoutManager.HORIZONTAL //不是横向
                && orientation != LinearLayoutManager.VERTICAL) {//竖向
            throw new IllegalArgumentException("invalid orientation");//非法数据异常
        }
        this.orientation = orientation;
    }
}
