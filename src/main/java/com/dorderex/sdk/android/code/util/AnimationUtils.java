/*
 * Starts, chains and stops the SDK's view animations: fades for popups and dialogs, a mail bubble,
 * a button pulse, a bobbing tip, a starry sky with meteors, and blinking signals, plus
 * frame-by-frame AnimationDrawables. Public methods build tween animations and hand the next step
 * to private helpers through AnimationListener callbacks, so an entrance ends by starting a
 * looping animation and some loops restart themselves from their end callbacks. Several methods
 * set the view's final visibility right after startAnimation, because a parent still draws an
 * invisible child while an animation is attached to it. The class keeps no fields; each chain
 * lives only in the animations attached to the views.
 */
package com.dorderex.sdk.android.code.util;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

/**
 * 动画工具类
 */
public class AnimationUtils {

    /**
     * 显示弹出界面的背景
     *
     * @param object
     */
    public static void showBackground(final View object) {
        // Null views are ignored. During the 380 ms start offset the fade holds its starting alpha
        // of 0, so the view stays hidden, reaches full opacity 880 ms after the call, and remains
        // VISIBLE once the animation is gone.
        if (object != null) {
            object.setVisibility(View.GONE);
            AlphaAnimation alphaAnim = new AlphaAnimation(0.0f, 1.0f);
            alphaAnim.setDuration(500);
            alphaAnim.setStartOffset(380);
            object.startAnimation(alphaAnim);
            object.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示新邮件提示的气泡动画
     *
     * @param object
     */
    public static void showMailBubbleAnim(final View object) {
        // Offsets are fractions of the view's own height. The first move goes from 8% below to 8%
        // above in 200 ms. The second, delayed 200 ms, goes from 8% above back to 0. Both sit in
        // one set so that they are applied together.
        TranslateAnimation translateUpAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.08f, Animation.RELATIVE_TO_SELF, -0.08f);
        translateUpAnim.setDuration(200);
        translateUpAnim.setFillAfter(true);
        TranslateAnimation translateDownAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -0.08f, Animation.RELATIVE_TO_SELF, 0.0f);
        translateDownAnim.setDuration(200);
        translateDownAnim.setStartOffset(200);
        AnimationSet translateAnim = new AnimationSet(true);
        translateAnim.addAnimation(translateUpAnim);
        translateAnim.addAnimation(translateDownAnim);

        // The scale from half to full size about the centre and the fade-in both last 200 ms, the
        // same span as the rise.
        ScaleAnimation scaleAnim = new ScaleAnimation(0.5f, 1.0f, 0.5f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnim.setDuration(200);

        AlphaAnimation alphaAnim = new AlphaAnimation(0.0f, 1.0f);
        alphaAnim.setDuration(200);

        AnimationSet set = new AnimationSet(true);
        set.addAnimation(translateAnim);
        set.addAnimation(alphaAnim);
        set.addAnimation(scaleAnim);
        // Fill-after keeps the last frame until jumpMailAnim replaces the set from the end
        // callback. The view is used without a null check, so callers must pass one.
        set.setFillAfter(true);
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                jumpMailAnim(object);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        object.startAnimation(set);
        object.setVisibility(View.VISIBLE);
    }

    /**
     * 新邮件气泡持续运动动画
     */
    private static void jumpMailAnim(final View object) {
        // Moves from rest to 8% of the view's height above and back, 800 ms each way, for as long
        // as this animation stays attached.
        TranslateAnimation translateAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -0.08f);
        translateAnim.setDuration(800);
        translateAnim.setRepeatCount(Animation.INFINITE);
        translateAnim.setRepeatMode(Animation.REVERSE);
        translateAnim.setInterpolator(new AccelerateInterpolator());
        object.startAnimation(translateAnim);
    }

    /**
     * 开始查找附近玩家按钮的动画
     *
     * @param object
     */
    public static void startLBSButtonAnim(final View object) {
        if (object != null) {
            // Grows to 107% about the centre over 100 ms after a 200 ms delay. Without fill-after
            // it snaps back to normal size at its end, where setButtonAnim takes over. The whole
            // pulse therefore ends at 200 + 100 + 200 = 500 ms.
            ScaleAnimation animation = new ScaleAnimation(1.0f, 1.07f, 1.0f, 1.07f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    setButtonAnim(object);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            animation.setDuration(100);
            animation.setStartOffset(200);
            object.startAnimation(animation);
        }
    }

    /**
     * 设置大小按钮动画
     *
     * @param object
     */
    private static void setButtonAnim(final View object) {
        // Shrinks from 107% to 97% in 200 ms and then returns to full size, since no fill is kept.
        ScaleAnimation anim = new ScaleAnimation(1.07f, 0.97f, 1.07f, 0.97f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(200);
        object.startAnimation(anim);
    }

    /**
     * 显示对话框动画
     *
     * @param children
     */
    public static void showDialogAnim(final View children) {
        if (children != null) {
            // The view is hidden first. The 290 ms offset then holds alpha at 0, and the 350 ms
            // fade brings it to full opacity 640 ms after the call.
            children.setVisibility(View.INVISIBLE);
            AlphaAnimation alphaAnim = new AlphaAnimation(0.0f, 1.0f);
            alphaAnim.setDuration(350);
            alphaAnim.setStartOffset(290);
            children.startAnimation(alphaAnim);
            children.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏对话框动画
     *
     * @param children
     */
    public static void hideDialogAnim(final View children) {
        if (children != null) {
            // Clearing first cancels any show fade still running, so the 100 ms fade-out starts
            // from full opacity. The view is marked INVISIBLE at once but stays drawn until the
            // fade ends.
            children.clearAnimation();
            AlphaAnimation alphaAnim = new AlphaAnimation(1.0f, 0.0f);
            alphaAnim.setDuration(100);
            children.startAnimation(alphaAnim);
            children.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 显示弹出窗悬浮背景动画
     *
     * @param children
     */
    public static void showPopupWindowBackground(final View children) {
        if (children != null) {
            // Unlike showBackground, visibility is not reset before the fade. Full opacity is
            // reached 780 ms after the call.
            AlphaAnimation alphaAnim = new AlphaAnimation(0.0f, 1.0f);
            alphaAnim.setDuration(500);
            alphaAnim.setStartOffset(280);
            children.startAnimation(alphaAnim);
            children.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 开启横向插件界面动画
     *
     * @param isGuest
     * @param isStart
     * @param children
     * @param imageView
     */
    public static void startHomeAnim(final boolean isGuest, final boolean isStart, final View children, final ImageView imageView) {
        // Only the guest case animates. Otherwise the call leaves whatever the views are already
        // running untouched.
        if (isGuest) {
            startTipAnim(isStart, children);
            startDrawableAnim(imageView);
        }
    }

    /**
     * 开启横向插件组件提示动画
     *
     * @param isStart
     * @param children
     */
    private static void startTipAnim(final boolean isStart, final View children) {
        // Clearing drops any running bob or entrance before a new one starts. With isStart true
        // the looping bob begins at once. With false, a 300 ms entrance runs first after a 50 ms
        // delay: it rises from 9% of the height below, fades in and scales up from half size. The
        // loop then starts at 350 ms from the end callback.
        children.clearAnimation();
        if (isStart) {
            repeatTipAnim(children);
        } else {
            TranslateAnimation translateAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.09f, Animation.RELATIVE_TO_SELF, 0.00f);
            translateAnim.setDuration(300);

            AlphaAnimation alphaAnim = new AlphaAnimation(0.0f, 1.0f);
            alphaAnim.setDuration(300);

            ScaleAnimation scaleAnim = new ScaleAnimation(0.5f, 1.0f, 0.5f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnim.setDuration(300);

            AnimationSet set = new AnimationSet(true);
            set.addAnimation(translateAnim);
            set.addAnimation(alphaAnim);
            set.addAnimation(scaleAnim);
            set.setStartOffset(50);
            set.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    repeatTipAnim(children);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            children.startAnimation(set);
        }
    }

    private static void repeatTipAnim(final View children) {
        // Moves up by 4.5% of the view's height and back, 650 ms each way, so one full cycle takes
        // 1300 ms.
        TranslateAnimation translateAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -0.045f);
        translateAnim.setDuration(650);
        translateAnim.setRepeatCount(Animation.INFINITE);
        translateAnim.setRepeatMode(Animation.REVERSE);
        children.startAnimation(translateAnim);
    }

    /**
     * 开启背景(元素)动画
     *
     * @param object
     */
    private static void startDrawableAnim(final ImageView object) {
        if (object != null) {
            // The ImageView must hold an AnimationDrawable or the cast fails. Stopping a running
            // drawable first makes start() replay it from its first frame; a running drawable
            // would otherwise carry on where it was.
            AnimationDrawable drawable = (AnimationDrawable) object.getDrawable();
            if (drawable.isRunning()) {
                drawable.stop();
            }
            drawable.start();
        }
    }

    /**
     * 显示夜空的运动和闪烁动画
     *
     * @param starA1
     * @param starA2
     * @param starA3
     * @param starB1
     * @param starB2
     * @param starB3
     * @param starB4
     * @param starC1
     * @param starC2
     * @param starC3
     */
    public static void startStarrySkyAnim(final ImageView starA1, final ImageView starA2, final ImageView starA3, final ImageView starB1, final ImageView starB2, final ImageView starB3, final ImageView starB4, final ImageView starC1, final ImageView starC2, final ImageView starC3) {
        // The meteors start first. Each A and B star then twinkles between 0.15 and 1.0 alpha. A
        // third argument equal to the first starts the star at that end; 0.57 starts it midway,
        // heading down to 0.15, which keeps the stars out of step.
        startMeteorAnim(starC1, starC2, starC3);

        startStarrySkyAnim(starA1, 0.15f, 1.0f, 0.57f);
        startStarrySkyAnim(starA2, 1.0f, 0.15f, 1.0f);
        startStarrySkyAnim(starA3, 0.15f, 1.0f, 0.15f);

        startStarrySkyAnim(starB1, 1.0f, 0.15f, 1.0f);
        startStarrySkyAnim(starB2, 0.15f, 1.0f, 0.15f);
        startStarrySkyAnim(starB3, 0.15f, 1.0f, 0.57f);
        startStarrySkyAnim(starB4, 1.0f, 0.15f, 1.0f);
    }

    /**
     * 夜空(星星)闪烁监听
     *
     * @param fromAlpha
     * @param toAlpha
     * @param startAlpha
     */
    private static void startStarrySkyAnim(final View view, final float fromAlpha, final float toAlpha, final float startAlpha) {
        // Twinkles the view between fromAlpha and toAlpha at 1000 ms per half cycle. If startAlpha
        // differs from fromAlpha, it first runs from startAlpha to fromAlpha at the same rate,
        // then calls itself with startAlpha equal to fromAlpha to enter the loop.
        view.clearAnimation();
        final int duration = 1000;
        if (fromAlpha == startAlpha) {
            AlphaAnimation anim = new AlphaAnimation(fromAlpha, toAlpha);
            anim.setDuration(duration);
            anim.setFillAfter(true);
            anim.setRepeatCount(Animation.INFINITE);
            anim.setRepeatMode(Animation.REVERSE);
            view.startAnimation(anim);
        } else {
            // Example with from 0.15, to 1.0 and start 0.57: the rate is 0.85 / 1000 per ms, so
            // the 0.42 gap takes 494.1 ms. Adding 0.5 before the cast rounds this to 494 ms.
            float diffAlpha = Math.abs(toAlpha - fromAlpha);
            float stepAlpha = diffAlpha / duration;
            long startDuration = (long) (Math.abs(startAlpha - fromAlpha) / stepAlpha + 0.5f);
            AlphaAnimation anim = new AlphaAnimation(startAlpha, fromAlpha);
            anim.setDuration(startDuration);
            // Keeping the end alpha stops the view from jumping back to full opacity before the
            // looping animation replaces this one.
            anim.setFillAfter(true);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    startStarrySkyAnim(view, fromAlpha, toAlpha, fromAlpha);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            view.startAnimation(anim);
        }
    }

    /**
     * 星空动画 - 开启流星动画
     *
     * @param starC1
     * @param starC2
     * @param starC3
     */
    public static void startMeteorAnim(final ImageView starC1, final ImageView starC2, final ImageView starC3) {
        // Passing false stops any running meteor without hiding it.
        stopViewAnim(starC1, false);
        stopViewAnim(starC2, false);
        stopViewAnim(starC3, false);

        // Values are absolute pixels. C1 repeats forever: after a 4000 ms delay it moves 876 px
        // left and 758 px down in 1600 ms. Its start callback, replayed on every repeat, launches
        // C2 and C3 once each with their own delays and paths.
        startTranslateMeteorAnim(starC1, 0.0f, -876.0f, 0.0f, 758.0f, 1600, 4000, true, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                startTranslateMeteorAnim(starC2, 0.0f, -1207.0f, 0.0f, 1027.0f, 1000, 4600, false, null);
                startTranslateMeteorAnim(starC3, 0.0f, -1360.0f, 0.0f, 1142.0f, 1300, 4350, false, null);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                onAnimationStart(animation);
            }
        });
    }

    private static void startTranslateMeteorAnim(final View view, final float fromXValue, final float toXValue, final float fromYValue, final float toYValue, final long duration, final long startOffset, final boolean isRepeat, final Animation.AnimationListener listener) {
        // The wrapper forwards each callback only when a listener was given, so null is accepted.
        // Without fill-after the view returns to its origin at the end of each run.
        view.clearAnimation();
        TranslateAnimation translateAnim = new TranslateAnimation(fromXValue, toXValue, fromYValue, toYValue);
        translateAnim.setDuration(duration);
        translateAnim.setStartOffset(startOffset);
        translateAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (listener != null) {
                    listener.onAnimationStart(animation);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (listener != null) {
                    listener.onAnimationEnd(animation);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                if (listener != null) {
                    listener.onAnimationRepeat(animation);
                }
            }
        });

        // Only a repeating meteor restarts from its origin forever; the others play once.
        if (isRepeat) {
            translateAnim.setRepeatMode(Animation.RESTART);
            translateAnim.setRepeatCount(Animation.INFINITE);
        }
        view.startAnimation(translateAnim);
    }

    /**
     * 开始摇一摇动画
     *
     * @param shakeRight
     * @param shakeLeft
     * @param objectAOne
     * @param objectATwo
     */
    public static void startShakeAnim(final ImageView shakeRight, final ImageView shakeLeft, final View objectAOne, final View objectATwo, final Animation.AnimationListener listener) {
        // Restarts both frame animations, then flashes objectATwo without end. The caller's
        // listener only ever receives onAnimationEnd, called once when the flash starts and again
        // on each repeat, so it acts as a per-cycle tick. objectAOne is started only once, from
        // the first start callback.
        startDrawableAnim(shakeRight);
        startDrawableAnim(shakeLeft);
        startSignalAnim(objectATwo, 700, Animation.INFINITE, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                onAnimationEnd(animation);
                startSignalAnim(objectAOne, 600, Animation.INFINITE, null);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (listener != null) {
                    listener.onAnimationEnd(animation);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                onAnimationEnd(animation);
            }
        });
    }

    /**
     * 信号来回动画
     * 
     * @param ant
     * @param objectA
     * @param objectATwo
     */
    public static void startEntryShakeAnim(final ImageView ant, final View objectA, final View objectATwo) {
        // Each round flashes objectATwo three times (repeat count 2). Its start callback restarts
        // the ant drawable and three flashes on objectA, and its end callback calls this method
        // again, so rounds follow one another. One round lasts 700 + 100 ms, plus two repeats of
        // 200 + 100 ms, for 1400 ms in total.
        startSignalAnim(objectATwo, 700, 2, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                startDrawableAnim(ant);
                startSignalAnim(objectA, 600, 2, null);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                startEntryShakeAnim(ant, objectA, objectATwo);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * 信号来回动画
     *
     * @param object
     * @param startOffset
     * @param repeatCount
     * @param listener
     */
    private static void startSignalAnim(final View object, final long startOffset, final int repeatCount, final Animation.AnimationListener listener) {
        object.clearAnimation();
        object.setVisibility(View.GONE);
        // Each run holds alpha at 0 during its offset and then fades in over 100 ms. With RESTART
        // and no fill-after the view drops back to 0 at every repeat, which makes it blink.
        AlphaAnimation showAnim = new AlphaAnimation(0.0f, 1.0f);
        showAnim.setDuration(100);
        showAnim.setStartOffset(startOffset);
        showAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (listener != null) {
                    listener.onAnimationStart(animation);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (listener != null) {
                    listener.onAnimationEnd(animation);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // Runs after the first wait 200 ms instead of the initial offset; objectATwo, for
                // example, first lights at 700 ms and then every 300 ms. The change stays within
                // this call, because each call builds a new animation.
                animation.setStartOffset(200);
                if (listener != null) {
                    listener.onAnimationRepeat(animation);
                }
            }
        });
        // Animation.INFINITE keeps looping; a count of n gives n + 1 runs.
        showAnim.setRepeatCount(repeatCount);
        showAnim.setRepeatMode(Animation.RESTART);
        object.startAnimation(showAnim);
        object.setVisibility(View.VISIBLE);
    }

    /**
     * 停止View动画 - 同时隐藏
     *
     * @param view
     */
    public static void stopViewAnim(final View view) {
        // Stops and hides with GONE, so the view also gives up its layout space.
        stopViewAnim(view, true);
    }

    /**
     * 停止View动画
     *
     * @param view
     */
    public static void stopViewAnim(final View view, final boolean isHide) {
        // Null views are ignored. Passing false for isHide keeps the current visibility, which
        // suits a view that is about to be animated again.
        if (view != null) {
            view.clearAnimation();
            if (isHide) {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 停止Drawable动画
     *
     * @param object
     */
    public static void stopDrawableAnim(final ImageView object) {
        // A null view or null drawable is ignored, but a drawable of any other type fails the
        // cast.
        if (object != null) {
            AnimationDrawable drawable = (AnimationDrawable) object.getDrawable();
            if (drawable != null && drawable.isRunning()) {
                drawable.stop();
            }
        }
    }
}
