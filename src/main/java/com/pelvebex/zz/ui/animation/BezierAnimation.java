/*
 * Animates an item flying into the shopping cart along a Bezier curve. It reads the window
 * positions of the source view and of frameTo, adds anim_mask to an animation layer on the
 * fragment's activity, and passes start, control and end points plus the listener to BezierUtil.
 */
package com.pelvebex.zz.ui.animation;

import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.pelviren.hh.fragments.ContentFragment;

/**购物车贝塞尔曲线动画
 * @PackageName com.pelvebex.zz.ui.animation
 */
public class BezierAnimation {
    public static void addCart(ContentFragment fragment,
                               View imageView,
                               View frameTo,
                               ImageView anim_mask,
                               final BezierUtil.AnimationListener listener
    ) {

        // 商品0 初始化起点坐标
        final int[] start_location=new int[2];
        imageView.getLocationInWindow(start_location);
        // 商品图片坐标为起点（起点）
        // 计算出商品图片中心为动画起点的
        start_location[0] += imageView.getWidth() / 2;

        //重新赋值
        int startX = start_location[0];
        // Start X is the source view's horizontal center (left 100, width 80 gives 140); start Y
        // stays at its top edge.
        int startY=start_location[1];

        //创建动画层并加入动画视图
        BezierUtil.createAnimLayout(fragment.getProxyActivity())
                .addView(anim_mask);

        //得到动画layout
        final View animView = BezierUtil.addViewToAnimLayout(fragment.getContext(), anim_mask,
                start_location, true);
        if (animView==null){
            return ;
        }

        // 购物车控件所在的位置坐标
        final int[] endLocation = new int[2];
        frameTo.getLocationInWindow(endLocation);
        // 商品最终购物车去除的位置左边 ，y
        final int endX = endLocation[0]+frameTo.getWidth()/2-48;

        // The end point is frameTo's center moved 48 pixels left; the curve's control point lies
        // midway in X, at a tenth of the screen height.
        final int endY=endLocation[1]+frameTo.getHeight()/2;

        //开始动画
        BezierUtil.startAnimationForJd(animView,0,0,
                startX,startY,(startX+endX)/2,ScreenUtils.getScreenHeight()/10,
                endX,endY,listener);
    }
}
