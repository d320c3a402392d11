/*
 * Static helpers that set a Configuration's color mode and a TextView's justification and preset
 * autosize.
 */
package app.signup;

import android.content.res.Configuration;
import android.widget.TextView;

public final class TextViewHelper {
   public static void setColorMode(Configuration configuration, int colorMode) {
      configuration.colorMode = colorMode;
   }

   // 1 is the inter-word justification mode
   public static void enableInterWordJustification(TextView textView) {
      textView.setJustificationMode(1);
   }

   public static void setAutoSizePresets(TextView textView, int[] presetSizesPx) {
      // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the preset sizes are taken as pixels.
      textView.setAutoSizeTextTypeUniformWithPresetSizes(presetSizesPx, 0);
   }
}
