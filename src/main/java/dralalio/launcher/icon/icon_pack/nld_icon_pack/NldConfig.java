/*
 * Groups the style options of one icon pack. Each nested holder class (Material, Outline, Sticker,
 * Watercolor, Marble) carries one or more enums of choices, and every enum implements NldVariant.
 * Each constant pairs a string form, returned by getSerialized, with a string resource id,
 * returned by getNameRes. getEntries exposes a list of all constants in declaration order, built
 * once per enum. NldConfig and the holder classes have private constructors and hold nothing but
 * the nested types, so they serve only as namespaces.
 */
package dralalio.launcher.icon.icon_pack.nld_icon_pack;

import app.ArrayEnumValueList;
import app.EnumValueList;
import app.launcher.SerializedProvider;

import dralalio.launcher.R;

// Namespace of the NLD icon pack's style options
public final class NldConfig {
    private NldConfig() {
    }

    /**
     * The shared contract for every option enum here: a display-name resource id plus a string
     * form. getSerialized is redeclared with an Object return, and each enum narrows it to String.
     */
    public interface NldVariant extends SerializedProvider {
        int getNameRes();

        @Override
        Object getSerialized();
    }

    public static final class Material {
        private Material() {
        }

        /**
         * The string form differs from the constant name (LIGHT is "pastel", VIVID is "vibrant").
         * Renaming a constant leaves its string unchanged, while editing the string changes it.
         */
        public enum Shade implements NldVariant {
            LIGHT("pastel", R.string.anycons_material_shade_light),
            VIVID("vibrant", R.string.anycons_material_shade_vivid),
            DARK("dark", R.string.anycons_material_shade_dark);

            /**
             * Enum constants initialise before this static field, so values() already holds all
             * three. The list follows declaration order.
             */
            private static final EnumValueList ENTRIES = new ArrayEnumValueList(values());

            private final String serialized;
            private final int nameRes;

            Shade(String serialized, int nameRes) {
                this.serialized = serialized;
                this.nameRes = nameRes;
            }

            /**
             * Returns the same list object on every call.
             */
            public static EnumValueList getEntries() {
                return ENTRIES;
            }

            @Override
            public int getNameRes() {
                return nameRes;
            }

            @Override
            public String getSerialized() {
                return serialized;
            }
        }

        /**
         * BOLD's string form is "thick", not its constant name.
         */
        public enum Thickness implements NldVariant {
            THIN("thin", R.string.anycons_material_line_thickness_thin),
            BOLD("thick", R.string.anycons_material_line_thickness_thick);

            /**
             * Built after the two constants exist, holding THIN then BOLD.
             */
            private static final EnumValueList ENTRIES = new ArrayEnumValueList(values());

            private final String serialized;
            private final int nameRes;

            Thickness(String serialized, int nameRes) {
                this.serialized = serialized;
                this.nameRes = nameRes;
            }

            public static EnumValueList getEntries() {
                return ENTRIES;
            }

            @Override
            public int getNameRes() {
                return nameRes;
            }

            @Override
            public String getSerialized() {
                return serialized;
            }
        }
    }

    public static final class Outline {
        private Outline() {
        }

        /**
         * NO_FILL's string form is "nofill", with no underscore.
         */
        public enum FillType implements NldVariant {
            NO_FILL("nofill", R.string.anycons_outline_type_not_filled),
            FILL("fill", R.string.anycons_outline_type_filled);

            private static final EnumValueList ENTRIES = new ArrayEnumValueList(values());

            private final String serialized;
            private final int nameRes;

            FillType(String serialized, int nameRes) {
                this.serialized = serialized;
                this.nameRes = nameRes;
            }

            public static EnumValueList getEntries() {
                return ENTRIES;
            }

            @Override
            public int getNameRes() {
                return nameRes;
            }

            @Override
            public String getSerialized() {
                return serialized;
            }
        }

        /**
         * This is a separate type from Material.Thickness, even though both use the same strings
         * and resource ids. A constant of one never equals a constant of the other.
         */
        public enum Thickness implements NldVariant {
            THIN("thin", R.string.anycons_material_line_thickness_thin),
            BOLD("thick", R.string.anycons_material_line_thickness_thick);

            private static final EnumValueList ENTRIES = new ArrayEnumValueList(values());

            private final String serialized;
            private final int nameRes;

            Thickness(String serialized, int nameRes) {
                this.serialized = serialized;
                this.nameRes = nameRes;
            }

            public static EnumValueList getEntries() {
                return ENTRIES;
            }

            @Override
            public int getNameRes() {
                return nameRes;
            }

            @Override
            public String getSerialized() {
                return serialized;
            }
        }
    }

    public static final class Sticker {
        private Sticker() {
        }

        /**
         * APP_COLORS and THEME_COLORS share strings and name resources with the same-named
         * constants of Watercolor.ColorPalette, but the types stay distinct.
         */
        public enum ColorPalette implements NldVariant {
            APP_COLORS("app_colors", R.string.anycons_color_palette_app_colors),
            CORAL("coral", R.string.anycons_color_palette_coral),
            OPAL("opal", R.string.anycons_color_palette_opal),
            THEME_COLORS("theme_colors", R.string.anycons_color_palette_theme_colors);

            private static final EnumValueList ENTRIES = new ArrayEnumValueList(values());

            private final String serialized;
            private final int nameRes;

            ColorPalette(String serialized, int nameRes) {
                this.serialized = serialized;
                this.nameRes = nameRes;
            }

            public static EnumValueList getEntries() {
                return ENTRIES;
            }

            @Override
            public int getNameRes() {
                return nameRes;
            }

            @Override
            public String getSerialized() {
                return serialized;
            }
        }
    }

    public static final class Watercolor {
        private Watercolor() {
        }

        /**
         * Ordinals differ from Sticker.ColorPalette: THEME_COLORS sits at position 1 here and 3
         * there. Positions do not carry across styles, but the string form does.
         */
        public enum ColorPalette implements NldVariant {
            APP_COLORS("app_colors", R.string.anycons_color_palette_app_colors),
            THEME_COLORS("theme_colors", R.string.anycons_color_palette_theme_colors);

            private static final EnumValueList ENTRIES = new ArrayEnumValueList(values());

            private final String serialized;
            private final int nameRes;

            ColorPalette(String serialized, int nameRes) {
                this.serialized = serialized;
                this.nameRes = nameRes;
            }

            public static EnumValueList getEntries() {
                return ENTRIES;
            }

            @Override
            public int getNameRes() {
                return nameRes;
            }

            @Override
            public String getSerialized() {
                return serialized;
            }
        }
    }

    public static final class Marble {
        private Marble() {
        }

        /**
         * WHITE and BLACK take their display names from the general color_white and color_black
         * resources, not from anycons resources.
         */
        public enum ColorPalette implements NldVariant {
            WHITE("white", R.string.color_white),
            BLACK("black", R.string.color_black),
            THEME_COLORS("theme_colors", R.string.anycons_color_palette_theme_colors);

            private static final EnumValueList ENTRIES = new ArrayEnumValueList(values());

            private final String serialized;
            private final int nameRes;

            ColorPalette(String serialized, int nameRes) {
                this.serialized = serialized;
                this.nameRes = nameRes;
            }

            /**
             * Returns the list built once when the enum initialised, holding WHITE, BLACK and
             * THEME_COLORS in that order.
             */
            public static EnumValueList getEntries() {
                return ENTRIES;
            }

            @Override
            public int getNameRes() {
                return nameRes;
            }

            @Override
            public String getSerialized() {
                return serialized;
            }
        }
    }
}
