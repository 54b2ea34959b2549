/*
 * Merges two CameraX configs. The base is copied into a mutable bundle, and each option of the
 * override config is then inserted with the override's priority. The resolution selector is the
 * exception: the override's and base's selectors are combined rather than the override's simply
 * being copied. sameOverridePriority is a separate test on two priorities.
 */
package com.quarolia.map.gpscamera.pro;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.utils.ResolutionSelectorUtil;
import androidx.camera.core.resolutionselector.ResolutionSelector;

import java.util.Iterator;
import java.util.Objects;

public final class OptionsMerger {
   /**
    * True only when both priorities are ALWAYS_OVERRIDE or both are REQUIRED; any other pair,
    * OPTIONAL with OPTIONAL included, gives false.
    */
   public static boolean sameOverridePriority(@NonNull Config.OptionPriority first, @NonNull Config.OptionPriority second) {
      Config.OptionPriority alwaysOverride = Config.OptionPriority.ALWAYS_OVERRIDE;
      boolean same = true;
      if (first != alwaysOverride || second != alwaysOverride) {
         Config.OptionPriority required = Config.OptionPriority.REQUIRED;
         if (first != required || second != required) {
            same = false;
         }
      }

      return same;
   }

   @NonNull
   public static Config merge(@Nullable Config overrideConfig, @Nullable Config baseConfig) {
      // Both null gives the empty bundle; with only one present, its options come back alone.
      if (overrideConfig == null && baseConfig == null) {
         return OptionsBundle.emptyBundle();
      } else {
         MutableOptionsBundle bundle;
         // Options are inserted into a bundle built from baseConfig, not into baseConfig itself,
         // and OptionsBundle.from turns the result into the returned config.
         if (baseConfig != null) {
            bundle = MutableOptionsBundle.from(baseConfig);
         } else {
            bundle = MutableOptionsBundle.create();
         }

         if (overrideConfig != null) {
            Iterator iterator = overrideConfig.listOptions().iterator();

            while(iterator.hasNext()) {
               // Without a base, the empty bundle stands in so mergeOption always has a config to
               // read from.
               mergeOption(bundle, baseConfig != null ? baseConfig : OptionsBundle.emptyBundle(), overrideConfig, (Config.Option)iterator.next());
            }
         }

         return OptionsBundle.from(bundle);
      }
   }

   @SuppressWarnings("unchecked")
   public static void mergeOption(@NonNull MutableOptionsBundle bundle, @NonNull Config baseConfig, @NonNull Config overrideConfig, @NonNull Config.Option<?> option) {
      // For the resolution selector, both sides are read with a null default and combined by
      // ResolutionSelectorUtil, and the combined value is inserted instead of the override's own.
      // Every other option is copied from the override with its priority.
      if (Objects.equals(option, ImageOutputConfig.OPTION_RESOLUTION_SELECTOR)) {
         ResolutionSelector overrideSelector = (ResolutionSelector)overrideConfig.retrieveOption(option, null);
         ResolutionSelector baseSelector = (ResolutionSelector)baseConfig.retrieveOption(option, null);
         bundle.insertOption((Config.Option<Object>)option, overrideConfig.getOptionPriority(option), ResolutionSelectorUtil.overrideResolutionSelectors(baseSelector, overrideSelector));
      } else {
         bundle.insertOption((Config.Option<Object>)option, overrideConfig.getOptionPriority(option), overrideConfig.retrieveOption(option));
      }

   }
}
