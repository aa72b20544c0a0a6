package app.launcher;

import dralalio.launcher.R;

import java.util.LinkedHashMap;

public abstract class AppIconMap {

    public static final LinkedHashMap<String, Integer> appIconsByPackage;

    /**
     * Adds icon resources for more packages to the given package-to-icon map.
     * <p>
     * The {@link IconMapHelper} calls each store two packages: the first one with the icon
     * of the previous group, the second one with the icon of the next group.
     */
    public static void populateAppIcons(LinkedHashMap<String, Integer> appIconsByPackage) {
        appIconsByPackage.put("com.mi.android.globalpersonalassistant", R.drawable.ic_ip_app_com_mi_android_globalminusscreen);
        Integer jellyfinIcon = R.drawable.ic_ip_app_org_jellyfin_mobile;
        appIconsByPackage.put("org.jellyfin.androidtv", jellyfinIcon);
        appIconsByPackage.put("dev.jdtech.jellyfin", jellyfinIcon);
        Integer wellbeingIcon = IconMapHelper.putExistingAndNext(R.drawable.ic_ip_app_android_apps_wellbeing, appIconsByPackage,
                "org.jellyfin.mobile.debug", "com.samsung.android.wellbeing", jellyfinIcon);
        appIconsByPackage.put("com.samsung.android.forest", wellbeingIcon);
        Integer simToolkitIcon = IconMapHelper.putExistingAndNext(R.drawable.ic_ip_app_com_android_stk, appIconsByPackage,
                "com.google.android.apps.wellbeing", "com.android.stk2", wellbeingIcon);
        appIconsByPackage.put("au.com.amaysim.android", simToolkitIcon);
        appIconsByPackage.put("com.apps.MyXL", simToolkitIcon);
        appIconsByPackage.put("com.appvillis.esim", simToolkitIcon);
        appIconsByPackage.put("com.arena.banglalinkmela.app", simToolkitIcon);
        appIconsByPackage.put("com.milowi.app", simToolkitIcon);
        appIconsByPackage.put("com.gabrielepmattia.ilias", simToolkitIcon);
        appIconsByPackage.put("com.yesimmobile", simToolkitIcon);
        appIconsByPackage.put("jp.uqmobile.uqmobileportalapp", simToolkitIcon);
        appIconsByPackage.put("com.huawei.android.StkLauncher", simToolkitIcon);
        appIconsByPackage.put("com.mtni.myirancell", simToolkitIcon);
        appIconsByPackage.put("com.tiennt.android.simcardmgr", simToolkitIcon);
        appIconsByPackage.put("ir.mci.ecareapp", simToolkitIcon);
        appIconsByPackage.put("com.orange.myorange.obe", simToolkitIcon);
        appIconsByPackage.put("com.mydito", simToolkitIcon);
        appIconsByPackage.put("ph.gomo.gomoph", simToolkitIcon);
        appIconsByPackage.put("com.giffgaffmobile.controller", simToolkitIcon);
        appIconsByPackage.put("com.google.android.ims", simToolkitIcon);
        appIconsByPackage.put("com.mediatek.StkSelection", simToolkitIcon);
        appIconsByPackage.put("nl.simyo.mijnsimyo", simToolkitIcon);
        appIconsByPackage.put("fi.dna.omadna", simToolkitIcon);
        appIconsByPackage.put("com.hutchison3g.planet3", simToolkitIcon);
        appIconsByPackage.put("de.sim.servicewelt", simToolkitIcon);
        Integer chromeIcon = IconMapHelper.putExistingAndNext(R.drawable.ic_ip_app_com_android_chrome, appIconsByPackage,
                "de.eplus.mappecc.client.android.alditalk", "com.chrome.canary", simToolkitIcon);
        appIconsByPackage.put("com.chrome.dev", chromeIcon);
        Integer spotifyIcon = IconMapHelper.putExistingAndNext(R.drawable.ic_ip_app_com_spotify_music, appIconsByPackage,
                "org.chromium.chrome", "com.spotify.s4a", chromeIcon);
        appIconsByPackage.put("com.spotify.tv.android", spotifyIcon);
        appIconsByPackage.put("com.spotify.kids", spotifyIcon);
        appIconsByPackage.put("io.bettylabs.disco", spotifyIcon);
        appIconsByPackage.put("com.spotify.lite", spotifyIcon);
        appIconsByPackage.put("com.developments.samu.muteforspotify", spotifyIcon);
        Integer youtubeIcon = IconMapHelper.putExistingAndNext(R.drawable.ic_ip_app_com_google_android_youtube, appIconsByPackage,
                "com.spotify.mobile.android.ui", "com.google.android.apps.youtube.kids", spotifyIcon);
        appIconsByPackage.put("com.google.android.youtube.tv", youtubeIcon);
        appIconsByPackage.put("com.google.android.apps.youtube.mango", youtubeIcon);
        appIconsByPackage.put("com.google.android.apps.youtube.unplugged", youtubeIcon);
        appIconsByPackage.put("org.schabi.newpipe", youtubeIcon);
        appIconsByPackage.put("com.vanced.android.youtube", youtubeIcon);
        appIconsByPackage.put("com.vanced.manager", youtubeIcon);
        appIconsByPackage.put("app.revanced.android.youtube", youtubeIcon);
        appIconsByPackage.put("app.rvx.android.youtube", youtubeIcon);
        appIconsByPackage.put("app.revanced.manager.flutter", youtubeIcon);
        appIconsByPackage.put("com.github.libretube", youtubeIcon);
        IconMapHelper.putExistingAndNew(appIconsByPackage, "cc.astron.player", youtubeIcon,
                R.drawable.ic_ip_app_com_google_android_gm, "com.google.android.gm.lite");
        Integer instagramIcon = R.drawable.ic_ip_app_com_instagram_android;
        appIconsByPackage.put("com.instagram.lite", instagramIcon);
        appIconsByPackage.put("com.instander.android", instagramIcon);
        Integer twitterIcon = IconMapHelper.putExistingAndNext(R.drawable.ic_ip_app_com_twitter_android, appIconsByPackage,
                "com.android.quicksearchbox", "com.twitter.android.lite",
                IconMapHelper.putExistingAndNext(R.drawable.ic_ip_app_com_google_android_googlequicksearchbox, appIconsByPackage,
                "com.google.android.apps.mapslite", "com.google.android.apps.searchlite",
                R.drawable.ic_ip_app_com_google_android_apps_maps));
        appIconsByPackage.put("com.robertodoering.harpy.free", twitterIcon);
        appIconsByPackage.put("com.robertodoering.harpy.pro", twitterIcon);
        appIconsByPackage.put("com.plexer0.nitter", twitterIcon);
        Integer telegramIcon = IconMapHelper.putExistingAndNext(R.drawable.ic_ip_app_org_telegram_messenger, appIconsByPackage,
                "com.jonjomckay.fritter", "org.telegram.plus", twitterIcon);
        appIconsByPackage.put("org.telegram.messenger.web", telegramIcon);
        appIconsByPackage.put("org.telegram.android.beta", telegramIcon);
        appIconsByPackage.put("org.telegram.BifToGram", telegramIcon);
        appIconsByPackage.put("org.aka.messenger", telegramIcon);
        appIconsByPackage.put("com.iMe.android", telegramIcon);
        appIconsByPackage.put("ellipi.messenger", telegramIcon);
        appIconsByPackage.put("org.telegram.mdgram", telegramIcon);
        appIconsByPackage.put("org.telegram.mdgramyou", telegramIcon);
        appIconsByPackage.put("nekox.messenger", telegramIcon);
        appIconsByPackage.put("org.telegram.messenger.erick", telegramIcon);
        appIconsByPackage.put("it.owlgram.android", telegramIcon);
        appIconsByPackage.put("ua.itaysonlab.messenger", telegramIcon);
        appIconsByPackage.put("app.nicegram", telegramIcon);
        appIconsByPackage.put("org.vidogram.messenger", telegramIcon);
        Integer discordIcon = IconMapHelper.putExistingAndNext(R.drawable.ic_ip_app_com_discord, appIconsByPackage,
                "ir.ilmili.telegraph", "com.aliucord", telegramIcon);
        appIconsByPackage.put("com.aliucord.installer", discordIcon);
        Integer tiktokIcon = IconMapHelper.putExistingAndNext(R.drawable.ic_ip_app_com_zhiliaoapp_musically, appIconsByPackage,
                "com.snapchat.nightly", "com.zhiliao.musically.livewallpaper",
                IconMapHelper.putExistingAndNext(R.drawable.ic_ip_app_com_snapchat_android, appIconsByPackage, "com.netflix.android_vr",
                "com.snapchat.android.alpha",
                IconMapHelper.putExistingAndNext(R.drawable.ic_ip_app_com_netflix_mediaclient, appIconsByPackage, "com.bluecord",
                "com.netflix.ninja", discordIcon)));
        appIconsByPackage.put("com.tiktok.tv", tiktokIcon);
        IconMapHelper.putExistingAndNew(appIconsByPackage, "com.ss.android.ugc.trill", tiktokIcon,
                R.drawable.ic_ip_app_com_microsoft_office_outlook, "com.microsoft.outlooklite");
        Integer redditIcon = R.drawable.ic_ip_app_com_reddit_frontpage;
        appIconsByPackage.put("com.phyora.apps.reddit_now", redditIcon);
        appIconsByPackage.put("me.ccrama.redditslide", redditIcon);
        appIconsByPackage.put("com.onelouder.baconreader", redditIcon);
        appIconsByPackage.put("com.onelouder.baconreader.premium", redditIcon);
        appIconsByPackage.put("com.kirkbushman.redditoria", redditIcon);
        appIconsByPackage.put("aculix.viddit.downloader", redditIcon);
        appIconsByPackage.put("com.cosmos.unreddit", redditIcon);
        appIconsByPackage.put("org.quantumbadger.redreader", redditIcon);
        IconMapHelper.putExistingAndNew(appIconsByPackage, "com.devgary.ready", redditIcon,
                R.drawable.ic_ip_app_com_sec_android_gallery3d, "com.samsung.android.widget.pictureframe");
        Integer youtubeMusicIcon = R.drawable.ic_ip_app_com_google_android_apps_youtube_music;
        appIconsByPackage.put("com.kapp.youtube.final", youtubeMusicIcon);
        appIconsByPackage.put("com.google.android.youtube.tvmusic", youtubeMusicIcon);
        appIconsByPackage.put("com.google.android.apps.youtube.music.pwa", youtubeMusicIcon);
        Integer amazonIcon = IconMapHelper.putExistingAndNext(R.drawable.ic_ip_app_com_amazon_mshop_android_shopping, appIconsByPackage,
                "com.google.android.music", "in.amazon.mShop.android.shopping", youtubeMusicIcon);
        appIconsByPackage.put("com.amazon.mShop.android.business.shopping", amazonIcon);
        Integer twitchIcon = IconMapHelper.putExistingAndNext(R.drawable.ic_ip_app_tv_twitch_android_app, appIconsByPackage,
                "io.github.forkmaintainers.iceraven", "com.tommychow.frosty",
                IconMapHelper.putExistingAndNext(R.drawable.ic_ip_app_org_mozilla_firefox, appIconsByPackage,
                "in.amazon.mShop.android.business.shopping", "org.mozilla.klar", amazonIcon));
        appIconsByPackage.put("com.github.andreyasadchy.xtra", twitchIcon);
        appIconsByPackage.put("com.telkomsel.telkomselcm", twitchIcon);
        appIconsByPackage.put("tv.twitch.android.viewer", twitchIcon);
        appIconsByPackage.put("com.perflyst.twire", twitchIcon);
        IconMapHelper.putExistingAndNew(appIconsByPackage, "com.brave.browser_nightly",
                IconMapHelper.putExistingAndNext(R.drawable.ic_ip_app_com_brave_browser, appIconsByPackage, "com.pinterest.dev",
                "com.brave.browser_beta",
                IconMapHelper.putExistingAndNext(R.drawable.ic_ip_app_com_pinterest, appIconsByPackage, "com.orangemuffin.impulse",
                "com.pinterest.twa", twitchIcon)), R.drawable.ic_ip_app_com_linkedin_android,
                "com.linkedin.android.learning");
        Integer edgeIcon = R.drawable.ic_ip_app_com_microsoft_emmx;
        appIconsByPackage.put("com.microsoft.emmx.dev", edgeIcon);
        appIconsByPackage.put("com.microsoft.emmx.canary", edgeIcon);
        Integer pokemonIcon = R.drawable.ic_ip_app_com_nianticlabs_pokemongo;
        appIconsByPackage.put("com.nianticlabs.pokemongo.ares", pokemonIcon);
        appIconsByPackage.put("eu.pokemmo.client", pokemonIcon);
        appIconsByPackage.put("jp.pokemon.pokemonhome", pokemonIcon);
        appIconsByPackage.put("com.talzz.datadex", pokemonIcon);
        appIconsByPackage.put("tesmath.calcy", pokemonIcon);
        appIconsByPackage.put("jp.pokemon.koiking", pokemonIcon);
        appIconsByPackage.put("com.dena.a12026418", pokemonIcon);
        appIconsByPackage.put("com.cjin.pokegenie.standard", pokemonIcon);
        appIconsByPackage.put("jp.pokemon.pokemonunite", pokemonIcon);
        appIconsByPackage.put("dev.poketype", pokemonIcon);
        Integer operaIcon = IconMapHelper.putExistingAndNext(R.drawable.ic_ip_app_com_opera_browser, appIconsByPackage,
                "net.wikidex.www.wikidex", "com.opera.mini.native", pokemonIcon);
        appIconsByPackage.put("com.opera.app.news", operaIcon);
        appIconsByPackage.put("com.opera.mini.native.beta", operaIcon);
        appIconsByPackage.put("com.opera.browser.beta", operaIcon);
        appIconsByPackage.put("com.opera.touch", operaIcon);
        Integer hboIcon = IconMapHelper.putExistingAndNext(R.drawable.ic_ip_app_com_hbo_hbonow, appIconsByPackage,
                "com.opera.cryptobrowser", "sg.hbo.hbogo", operaIcon);
        appIconsByPackage.put("eu.hboportugal.android", hboIcon);
        Integer minecraftIcon = IconMapHelper.putExistingAndNext(R.drawable.ic_ip_app_com_mojang_minecraftpe, appIconsByPackage,
                "com.hbo.android.app", "com.mojang.minecrafttrialpe", hboIcon);
        appIconsByPackage.put("com.mojang.minecraftedu", minecraftIcon);
        appIconsByPackage.put("net.kdt.pojavlaunch", minecraftIcon);
        Integer vivaldiIcon = IconMapHelper.putExistingAndNext(R.drawable.ic_ip_app_com_vivaldi_browser, appIconsByPackage,
                "net.kdt.pojavlaunch.debug", "com.vivaldi.browser.snapshot", minecraftIcon);
        appIconsByPackage.put("com.polestar.vivaldi.production.android", vivaldiIcon);
        IconMapHelper.putExistingAndNew(appIconsByPackage, "io.syncapps.lemmy_sync",
                IconMapHelper.putExistingAndNext(R.drawable.ic_ip_app_com_laurencedawson_reddit_sync, appIconsByPackage,
                "com.vivaldi.browser.automotive.renault", "com.laurencedawson.reddit_sync.dev", vivaldiIcon),
                R.drawable.ic_ip_app_eu_thedarken_sdm, "eu.darken.sdmse");
        IconMapHelper.putTwoNew(R.drawable.ic_ip_app_de_hafas_android_db, appIconsByPackage, "com.deutschebahn.app.android",
                R.drawable.ic_ip_app_com_teslacoilsw_launcher, "com.teslacoilsw.launcher.prime");
        appIconsByPackage.put("com.microsoft.office.lync15", R.drawable.ic_ip_app_com_skype_raider);
        Integer settingsIcon = R.drawable.ic_ip_cat_settings;
        appIconsByPackage.put("com.android.settings", settingsIcon);
        appIconsByPackage.put("com.google.android.settings.intelligence", settingsIcon);
        appIconsByPackage.put("com.android.settings.intelligence", settingsIcon);
    }

}
