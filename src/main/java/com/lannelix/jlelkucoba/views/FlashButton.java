/*
 * Draws a white shine that sweeps across an Android button on a repeating timer. The shine image
 * is loaded at construction, then scaled to the button height by onSizeChanged, which also builds
 * an opaque mask the size of the button. startFlash runs a 1450 ms linear animator whose update
 * callback moves the shine's x offset and invalidates the view, and onDraw composites shine and
 * mask in an offscreen layer. An inner listener reads the shared running and pressed flags at each
 * repeat, either cancelling or switching the blend mode between showing and hiding the shine, and
 * clears running when the animator ends. Nothing is drawn until an accepted size change has built
 * the mask and startFlash has been called.
 */
package com.lannelix.jlelkucoba.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatButton;

import com.lannelix.jlelkucoba.R;

import java.nio.charset.StandardCharsets;

import unnamed.BitmapUtils;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class FlashButton extends AppCompatButton {
   @NotNull
   private final Paint paint = new Paint();
   @NotNull
   private PorterDuffXfermode xferMode;
   /**
    * Set by startFlash and cleared by stopFlash or the animator's end; gates both drawing and
    * restarting.
    */
   private boolean running;
   private boolean pressed;
   /**
    * Replaced by the scaled copy on every accepted size change, so later scaling starts from the
    * previous result.
    */
   private Bitmap sourceBitmap;
   private float flashOffsetX;
   /**
    * Stays null until an accepted size change, and onDraw skips the shine while it is null.
    */
   private Bitmap flashMask;
   /**
    * Two shine widths plus the button width, so the shine travels from fully off the left edge to
    * fully off the right.
    */
   private float sweepDistance;
   /**
    * Passed to ValueAnimator, where -1 is INFINITE; it is read only in startFlash, so a change
    * applies from the next start.
    */
   private int repeatCount;
   private ValueAnimator animator;

   public FlashButton(@NotNull Context context) {
      super(context);
      // Throws if context is null, before any drawing state is set up.
      Intrinsics.checkNotNullParameter(context, decodeString(new byte[]{}, new byte[]{}));
      this.xferMode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
      this.repeatCount = -1;
      this.init(context);
   }

   public FlashButton(@NotNull Context context, @Nullable AttributeSet attrs) {
      super(context, attrs);
      Intrinsics.checkNotNullParameter(context, decodeString(new byte[]{}, new byte[]{}));
      this.xferMode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
      this.repeatCount = -1;
      this.init(context);
   }

   public FlashButton(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      Intrinsics.checkNotNullParameter(context, decodeString(new byte[]{}, new byte[]{}));
      this.xferMode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
      this.repeatCount = -1;
      this.init(context);
   }

   private final void init(Context context) {
      Drawable drawable = context.getResources().getDrawable(R.drawable.flash_shine);
      Intrinsics.checkNotNullExpressionValue(drawable, decodeString(new byte[]{}, new byte[]{}));
      Bitmap bitmap = BitmapUtils.INSTANCE.drawableToBitmap(drawable);
      if (bitmap == null) {
         // A null conversion result falls back to a transparent 1x1 bitmap, so later width and
         // height reads have a bitmap to use.
         bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
         Intrinsics.checkNotNullExpressionValue(bitmap, decodeString(new byte[]{}, new byte[]{}));
      }

      this.sourceBitmap = bitmap;
      if (bitmap == null) {
         Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
      }

      // the flash starts fully left of the button
      this.flashOffsetX = (float)(-bitmap.getWidth());
      this.paint.setAntiAlias(true);
      this.paint.setColor(Color.WHITE);
   }

   // Moves the flash across the button during the first part of each animation cycle.
   private static final void updateFlash(FlashButton button, ValueAnimator animator) {
      Intrinsics.checkNotNullParameter(button, decodeString(new byte[]{}, new byte[]{}));
      // The sweep fills the first 0.31034482 of each cycle, about 450 of 1450 ms; afterwards the
      // offset stays past the right edge until the restart.
      if (animator.getAnimatedFraction() < 0.31034482F) {
         Bitmap source = button.sourceBitmap;
         if (source == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
         }

         // 0.31034482 × 3.2222223 ≈ 1, so a 30 px shine on a 300 px button (sweep 360) moves from
         // -30 to about 330.
         button.flashOffsetX = (float)(-source.getWidth()) + button.sweepDistance * animator.getAnimatedFraction() * 3.2222223F;
         button.invalidate();
      }

   }

   public final int getRepeatCount() {
      return this.repeatCount;
   }

   public final void setRepeatCount(int repeatCount) {
      this.repeatCount = repeatCount;
   }

   public final void startFlash() {
      // Repeat calls while running do nothing, and each start builds a new animator.
      if (!this.running) {
         this.running = true;
         ValueAnimator animator = this.animator = ValueAnimator.ofFloat(0.0F, 1.0F);
         animator.addUpdateListener(updatedAnimator -> updateFlash(this, updatedAnimator));
         animator.addListener(new FlashRepeatListener());
         animator.setRepeatCount(this.repeatCount);
         animator.setRepeatMode(ValueAnimator.RESTART);
         animator.setDuration(1450L).setInterpolator(new LinearInterpolator());
         animator.start();
      }
   }

   public final void stopFlash() {
      this.running = false;
      if (this.animator != null) {
         // Cancelling a ValueAnimator also fires onAnimationEnd; the field is null if startFlash
         // was never called.
         this.animator.cancel();
      }
   }

   @Override
   public void onDraw(@NotNull Canvas canvas) {
      Intrinsics.checkNotNullParameter(canvas, decodeString(new byte[]{}, new byte[]{}));
      super.onDraw(canvas);
      if (this.running && this.flashMask != null) {
         // The offscreen layer makes SRC_IN and CLEAR act only on the shine, not on the text and
         // background that super already drew.
         int saveCount = canvas.saveLayer(0.0F, 0.0F, (float)this.getWidth(), (float)this.getHeight(), this.paint, Canvas.ALL_SAVE_FLAG);
         Bitmap bitmap = this.sourceBitmap;
         if (bitmap == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
         }

         canvas.drawBitmap(bitmap, this.flashOffsetX, 0.0F, this.paint);
         this.paint.setXfermode(this.xferMode);
         bitmap = this.flashMask;
         if (bitmap == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
         }

         // With SRC_IN the white mask survives only where the shine has alpha, which also clips
         // the shine to the button bounds.
         canvas.drawBitmap(bitmap, 0.0F, 0.0F, this.paint);
         // Resetting here keeps the shared paint in normal mode for the next shine draw and for
         // the mask fill.
         this.paint.setXfermode(null);
         canvas.restoreToCount(saveCount);
      }
   }

   // Scales the flash to the button height and builds the mask that clips it to the button.
   @Override
   public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
      // Zero sizes, widths beyond the screen and heights over 100 dp are ignored, leaving the
      // previous mask and bitmap in place.
      if (width > 0 && height > 0 && width <= BitmapUtils.INSTANCE.getScreenWidth() && !((float)height > BitmapUtils.INSTANCE.dpToPx(100.0F))) {
         Bitmap source = this.sourceBitmap;
         if (source == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
         }

         // For example, a 60 px button over a 40 px high shine gives 1.5; anything above 5 is
         // skipped.
         float scale = (float)height / (float)source.getHeight();
         if (!(scale > 5.0F)) {
            Bitmap toScale = this.sourceBitmap;
            if (toScale == null) {
               Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
            }

            Bitmap original = this.sourceBitmap;
            if (original == null) {
               Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
            }

            Bitmap scaled = BitmapUtils.INSTANCE.scaleBitmap(toScale, (int)((float)original.getWidth() * scale), height);
            this.sourceBitmap = scaled;
            if (scaled == null) {
               Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
            }

            this.sweepDistance = 2.0F * (float)scaled.getWidth() + (float)width;
            // The mask is alpha-only and becomes fully opaque once the rectangle is filled with
            // the white paint.
            Bitmap mask = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8);
            Intrinsics.checkNotNullExpressionValue(mask, decodeString(new byte[]{}, new byte[]{}));
            this.flashMask = mask;
            if (mask == null) {
               Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
            }

            (new Canvas(mask)).drawRect(new RectF(0.0F, 0.0F, (float)width, (float)height), this.paint);
         }
      }

   }

   @Override
   public boolean onTouchEvent(@NotNull MotionEvent event) {
      Intrinsics.checkNotNullParameter(event, decodeString(new byte[]{}, new byte[]{}));
      // Only the pressed flag is tracked here, and the listener reads it at the next repeat, so
      // the shine hides or shows from the following cycle.
      switch(event.getAction()) {
      case MotionEvent.ACTION_DOWN:
         this.pressed = true;
         break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
         this.pressed = false;
         break;
      default:
         break;
      }

      // Delegating keeps the button's normal click and press handling.
      return super.onTouchEvent(event);
   }

   /**
    * These static accessors give FlashRepeatListener access to the private state.
    */
   public static final boolean isPressed(FlashButton button) {
      return button.pressed;
   }

   public static final boolean isRunning(FlashButton button) {
      return button.running;
   }

   public static final void setXferMode(FlashButton button, PorterDuffXfermode xferMode) {
      button.xferMode = xferMode;
   }

   // XORs the data in place with the repeating key.
   private static byte[] xorBytes(byte[] data, byte[] key) {
      int length = data.length;
      int keyLength = key.length;
      int index = 0;
      int keyIndex = 0;
      // The two class-name lengths cancel, so the loop runs data.length times; an empty key with
      // non-empty data throws ArrayIndexOutOfBoundsException.
      while (index < FlashButton.class.getName().length() + length - FlashButton.class.getName().length()) {
         if (keyIndex >= keyLength) {
            keyIndex = 0;
         }
         data[index] ^= key[keyIndex];
         index++;
         keyIndex++;
      }
      return data;
   }

   public static String decodeString(byte[] data, byte[] key) {
      byte[] decoded = xorBytes(data, key);
      // The key is XORed into the array passed in, which is then read as UTF-8.
      return new String(decoded, StandardCharsets.UTF_8);
   }

   // On each repeat: cancels the animation once the flash was stopped, otherwise hides the flash while pressed; at the end, marks the flash stopped.
   private final class FlashRepeatListener extends AnimatorListenerAdapter {
      /**
       * This works the same way as the outer class's xorBytes, counting against this class's own
       * name length.
       */
      private static byte[] xorBytes(byte[] data, byte[] key) {
         int length = data.length;
         int keyLength = key.length;
         int index = 0;
         int keyIndex = 0;
         while (index < FlashRepeatListener.class.getName().length() + length
                 - FlashRepeatListener.class.getName().length()) {
            if (keyIndex >= keyLength) {
               keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
         }
         return data;
      }

      private static final void cancelAnimator(Animator animator) {
         Intrinsics.checkNotNullParameter(animator, decodeString(new byte[]{}, new byte[]{}));
         animator.cancel();
      }

      public static String decodeString(byte[] data, byte[] key) {
         byte[] decoded = xorBytes(data, key);
         return new String(decoded, StandardCharsets.UTF_8);
      }

      @Override
      public void onAnimationRepeat(@NotNull Animator animation) {
         Intrinsics.checkNotNullParameter(animation, decodeString(new byte[]{}, new byte[]{}));
         if (!FlashButton.isRunning(FlashButton.this)) {
            // The cancel is posted to the view's message queue instead of being called inside the
            // repeat callback.
            FlashButton.this.post(() -> cancelAnimator(animation));
            return;
         }
         // The mode is chosen once per cycle, from the pressed flag as it stands at that repeat.
         FlashButton.setXferMode(FlashButton.this,
                 new PorterDuffXfermode(FlashButton.isPressed(FlashButton.this) ? PorterDuff.Mode.CLEAR
                 : PorterDuff.Mode.SRC_IN));
      }

      @Override
      public void onAnimationEnd(@NotNull Animator animation) {
         // This runs after a cancel as well as after the last repeat, so startFlash can start
         // again.
         FlashButton.this.running = false;
      }
   }
}
