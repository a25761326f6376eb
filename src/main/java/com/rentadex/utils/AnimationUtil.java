/*
 * Two factories, each building a new 500 ms vertical slide whose offsets are fractions of the
 * animated view's own height.
 */
package com.rentadex.utils;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class AnimationUtil {
     //从底部向上弹出
     //用来控制控件的显示或隐藏
     public static TranslateAnimation moveToViewLocation()
     {
          // Y runs from 1.0, one full own height below, to 0.0, the laid-out position, so the view
          // rises into place.
          TranslateAnimation mHiddenAction = new TranslateAnimation(
                  Animation.RELATIVE_TO_SELF, 0.0f,Animation.RELATIVE_TO_SELF,
                  0.0f, Animation.RELATIVE_TO_SELF, 1.0f,
                  Animation.RELATIVE_TO_SELF, 0.0f);
          mHiddenAction.setDuration(500);
          return mHiddenAction;
     }
     //回去
     //用来控制控件的显示或隐藏
     public static TranslateAnimation moveToViewBottom()
     {
          // Reverse of the above: Y runs from 0.0 to 1.0, ending one own height below its
          // position.
          TranslateAnimation mHiddenAction = new TranslateAnimation(
                  Animation.RELATIVE_TO_SELF, 0.0f,Animation.RELATIVE_TO_SELF,
                  0.0f, Animation.RELATIVE_TO_SELF,0.0f,

                  Animation.RELATIVE_TO_SELF, 1.0f);
          mHiddenAction.setDuration(500);
          return mHiddenAction;
     }
}
