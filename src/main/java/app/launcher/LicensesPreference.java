/*
 * Builds the collapsible licenses group for settings and returns it as a PrefScreen. buildScreen
 * creates a Container under the given parent and fills it with one LicenseEntry per listed
 * component. It then builds the group, appends it to the parent and returns it. Each entry gets a
 * title and an author resource, plus either a resource id for its license text or prebuilt styled
 * text. That text is either the shared Apache Spannable or an MIT notice made by getCopyright.
 * Entries are chained through PreferenceHelpers.addAndCreate, so the list shows them in call
 * order.
 */
package app.launcher;

import android.text.Html;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AlignmentSpan;

import dralalio.launcher.R;
import dralalio.launcher.settings.SettingsActivity;

public final class LicensesPreference extends BaseScreen {
    public LicensesPreference(Payload2 launcherItem, String tag) {
        super(launcherItem, tag);
    }

    public final Spanned getCopyright(int resId) {
        return Html.fromHtml(INSTANCE_PROJECTION.getString(R.string.license_mit, INSTANCE_PROJECTION.getString(resId)));
    }

    @Override
    public final String getSummary() {
        // This screen supplies no summary line.
        return null;
    }

    @Override
    public final PrefScreen buildScreen(final SettingsActivity activity, Container where) {
        // The group is attached to where only after build at the end, once every entry has been
        // added.
        Container expandable = new Container(where, EVENT_PROJECTION);
        expandable.titleRes = R.string.pref_licenses;
        expandable.collapsible = true;

        // The license text is parsed once, and this same Spannable object is assigned to every
        // Apache entry below, so a span set on it shows in all of them. setSpan needs the text to
        // be at least 70 characters long, or it throws.
        Spannable apache = SpannableString.valueOf(
                Html.fromHtml(INSTANCE_PROJECTION.getString(R.string.license_apache_20))
        );
        // Centers the first 70 characters of the license text.
        apache.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, 70, 0);

        // Each addAndCreate call adds the previous entry to the group and starts the next one.
        LicenseEntry aosp = new LicenseEntry("license_aosp");
        // aosp is the only entry made directly; it joins the group when it is passed to the first
        // addAndCreate call.
        aosp.titleRes = R.string.license_aosp;
        aosp.authorRes = R.string.license_aosp_author;
        aosp.text = apache;
        LicenseEntry androidx = PreferenceHelpers.addAndCreate(expandable, aosp, "license_androidx");
        androidx.titleRes = R.string.license_androidx;
        androidx.authorRes = R.string.license_androidx_author;
        androidx.text = apache;
        LicenseEntry bounceSound = PreferenceHelpers.addAndCreate(expandable, androidx, "license_arcade_game_bounce_sound");
        bounceSound.titleRes = R.string.license_arcade_game_bounce_sound_sound;
        bounceSound.authorRes = R.string.license_arcade_game_bounce_sound_sound_author;
        // Entries set textRes when their license text lives in its own resource, and set text when
        // the text is built here as styled content.
        bounceSound.textRes = R.string.license_arcade_game_bounce_sound_sound_text;
        LicenseEntry coil = PreferenceHelpers.addAndCreate(expandable, bounceSound, "license_coil");
        coil.titleRes = R.string.license_coil;
        coil.authorRes = R.string.license_coil_author;
        coil.text = apache;
        LicenseEntry coinFlipSound = PreferenceHelpers.addAndCreate(expandable, coil, "license_coin_flip_sound");
        coinFlipSound.titleRes = R.string.license_coin_flip_sound;
        coinFlipSound.authorRes = R.string.license_coin_flip_sound_author;
        coinFlipSound.textRes = R.string.license_coin_flip_sound_text;
        LicenseEntry cronet = PreferenceHelpers.addAndCreate(expandable, coinFlipSound, "license_cronet");
        cronet.titleRes = R.string.license_cronet;
        cronet.authorRes = R.string.license_cronet_authors;
        cronet.textRes = R.string.license_cronet_text;
        LicenseEntry evalEx = PreferenceHelpers.addAndCreate(expandable, cronet, "license_eval_ex");
        evalEx.titleRes = R.string.license_eval_ex;
        evalEx.authorRes = R.string.license_eval_ex_author;
        evalEx.text = apache;
        LicenseEntry featherIcons = PreferenceHelpers.addAndCreate(expandable, evalEx, "license_feather_icons");
        featherIcons.titleRes = R.string.license_feather_icons;
        featherIcons.authorRes = R.string.license_feather_icons_author;
        featherIcons.text = getCopyright(R.string.license_feather_icons_copyright);
        LicenseEntry firebase = PreferenceHelpers.addAndCreate(expandable, featherIcons, "license_firebase");
        firebase.titleRes = R.string.license_firebase;
        firebase.authorRes = R.string.license_firebase_author;
        firebase.text = apache;
        LicenseEntry fluentIcons = PreferenceHelpers.addAndCreate(expandable, firebase, "license_fluent_icons");
        fluentIcons.titleRes = R.string.license_fluent_icons;
        fluentIcons.authorRes = R.string.license_fluent_icons_author;
        fluentIcons.text = getCopyright(R.string.license_fluent_icons_copyright);
        LicenseEntry jwtDecode = PreferenceHelpers.addAndCreate(expandable, fluentIcons, "license_jwt_decode");
        jwtDecode.titleRes = R.string.license_jwt_decode;
        jwtDecode.authorRes = R.string.license_jwt_decode_author;
        jwtDecode.text = getCopyright(R.string.license_jwt_decode_copyright);
        LicenseEntry koin = PreferenceHelpers.addAndCreate(expandable, jwtDecode, "license_koin");
        koin.titleRes = R.string.license_koin;
        koin.authorRes = R.string.license_koin_author;
        koin.text = apache;
        LicenseEntry kotlin = PreferenceHelpers.addAndCreate(expandable, koin, "license_kotlin");
        kotlin.titleRes = R.string.license_kotlin;
        kotlin.authorRes = R.string.license_kotlin_author;
        kotlin.text = apache;
        LicenseEntry launcher3 = PreferenceHelpers.addAndCreate(expandable, kotlin, "license_launcher_3");
        launcher3.titleRes = R.string.license_launcher_3;
        launcher3.authorRes = R.string.license_launcher_3_author;
        launcher3.text = apache;
        LicenseEntry libsu = PreferenceHelpers.addAndCreate(expandable, launcher3, "license_libsu");
        libsu.titleRes = R.string.license_libsu;
        libsu.authorRes = R.string.license_libsu_author;
        libsu.text = apache;
        LicenseEntry localePlugin = PreferenceHelpers.addAndCreate(expandable, libsu, "license_locale_plugin");
        localePlugin.titleRes = R.string.license_locale_plugin;
        localePlugin.authorRes = R.string.license_locale_plugin_author;
        localePlugin.text = apache;
        LicenseEntry loopingLayout = PreferenceHelpers.addAndCreate(expandable, localePlugin, "license_looping_layout");
        loopingLayout.titleRes = R.string.license_looping_layout;
        loopingLayout.authorRes = R.string.license_looping_layout_author;
        loopingLayout.text = apache;
        LicenseEntry lottie = PreferenceHelpers.addAndCreate(expandable, loopingLayout, "license_lottie");
        lottie.titleRes = R.string.license_lottie;
        lottie.authorRes = R.string.license_lottie_author;
        lottie.text = apache;
        LicenseEntry materialComponents = PreferenceHelpers.addAndCreate(expandable, lottie, "license_material_components");
        materialComponents.titleRes = R.string.license_material_components;
        materialComponents.authorRes = R.string.license_material_components_author;
        materialComponents.text = apache;
        LicenseEntry dotsIndicator = PreferenceHelpers.addAndCreate(expandable, materialComponents, "license_dots_indicator");
        dotsIndicator.titleRes = R.string.license_dots_indicator;
        dotsIndicator.authorRes = R.string.license_dots_indicator_author;
        dotsIndicator.text = apache;
        LicenseEntry muzei = PreferenceHelpers.addAndCreate(expandable, dotsIndicator, "license_muzei");
        muzei.titleRes = R.string.license_muzei;
        muzei.authorRes = R.string.license_muzei_author;
        muzei.text = apache;
        LicenseEntry modernPreferences = PreferenceHelpers.addAndCreate(expandable, muzei, "license_modern_android_preferences");
        modernPreferences.titleRes = R.string.license_modern_android_preferences;
        modernPreferences.authorRes = R.string.license_modern_android_preferences_author;
        modernPreferences.text = apache;
        LicenseEntry okHttp = PreferenceHelpers.addAndCreate(expandable, modernPreferences, "license_ok_http");
        okHttp.titleRes = R.string.license_ok_http;
        okHttp.authorRes = R.string.license_ok_http_author;
        okHttp.text = apache;
        LicenseEntry oklab = PreferenceHelpers.addAndCreate(expandable, okHttp, "license_oklab");
        oklab.titleRes = R.string.license_oklab;
        oklab.authorRes = R.string.license_oklab_author;
        // OkLab shows its own HTML text followed directly by an MIT notice, so both parsed blocks
        // are appended into one builder in that order.
        SpannableStringBuilder oklabText = new SpannableStringBuilder();
        oklabText.append(Html.fromHtml(INSTANCE_PROJECTION.getString(R.string.license_oklab_text)));
        oklabText.append(getCopyright(R.string.license_oklab_copyright));
        oklab.text = oklabText;
        LicenseEntry phosphor = PreferenceHelpers.addAndCreate(expandable, oklab, "license_phosphor");
        phosphor.titleRes = R.string.license_phosphor_icons;
        phosphor.authorRes = R.string.license_phosphor_icons_author;
        phosphor.text = getCopyright(R.string.license_phosphor_icons_copyright);
        LicenseEntry roundedImageView = PreferenceHelpers.addAndCreate(expandable, phosphor, "license_rounded_image_view");
        roundedImageView.titleRes = R.string.license_rounded_plaid;
        roundedImageView.authorRes = R.string.license_rounded_plaid_author;
        roundedImageView.text = apache;
        LicenseEntry plaid = PreferenceHelpers.addAndCreate(expandable, roundedImageView, "license_plaid");
        plaid.titleRes = R.string.license_rounded_image_view;
        plaid.authorRes = R.string.license_rounded_image_view_author;
        plaid.text = apache;
        LicenseEntry timber = PreferenceHelpers.addAndCreate(expandable, plaid, "license_timber");
        timber.titleRes = R.string.license_timber;
        timber.authorRes = R.string.license_timber_author;
        timber.text = apache;
        // The last entry has no following addAndCreate call to add it, so it must be added here or
        // it would be left out of the group.
        expandable.add(timber);

        // build runs only after every add so the screen holds all entries. The same PrefScreen is
        // appended to where and returned to the caller.
        PrefScreen container = expandable.build();
        where.append(container);
        return container;
    }
}
