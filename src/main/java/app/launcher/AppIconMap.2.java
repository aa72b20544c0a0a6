package app.launcher;

import dralalio.launcher.R;

import java.util.LinkedHashMap;

public abstract class AppIconMap {
    public static final LinkedHashMap allIcons;

    // Registers the bundled icon drawable for each known package name, two entries per call.
    public static void putIcons(LinkedHashMap map) {
        IconRegistry.putPair(R.drawable.ic_ip_app_dralalio_launcher, map, "dralalio.launcher",
                R.drawable.ic_ip_app_com_android_vending, "com.android.vending");
        IconRegistry.putPair(R.drawable.ic_ip_app_samsung_gamelauncher, map, "com.samsung.android.game.gamehome",
                R.drawable.ic_ip_app_org_jellyfin_mobile, "org.jellyfin.mobile");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_patreon_android, map, "com.patreon.android",
                R.drawable.ic_ip_app_com_jio_myjio, "com.jio.myjio");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_vivo_website, map, "com.vivo.website",
                R.drawable.ic_ip_app_com_samsung_sree, "com.samsung.sree");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_mi_android_globalminusscreen, map,
                "com.mi.android.globalminusscreen", R.drawable.ic_ip_app_com_motorola_motodisplay,
                "com.motorola.motodisplay");
        IconRegistry.putPair(R.drawable.ic_ip_app_sen_drafting, map, "sen.drafting",
                R.drawable.ic_ip_app_sen_typinghero, "sen.typinghero");
        IconRegistry.putPair(R.drawable.ic_ip_app_android_apps_wellbeing, map, "android.apps.wellbeing",
                R.drawable.ic_ip_app_com_google_android_apps_safetyhub, "com.google.android.apps.safetyhub");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_ashwhale_sepush_eskom, map, "com.ashwhale.sepush.eskom",
                R.drawable.ic_ip_app_com_google_android_apps_betterbug, "com.google.android.apps.betterbug");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_android_stk, map, "com.android.stk",
                R.drawable.ic_ip_app_com_samsung_android_app_reminder, "com.samsung.android.app.reminder");
        IconRegistry.putPair(R.drawable.ic_ip_app_org_joinmastodon_android, map, "org.joinmastodon.android",
                R.drawable.ic_ip_app_com_myairtelapp, "com.myairtelapp");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_medium_reader, map, "com.medium.reader",
                R.drawable.ic_ip_app_com_epicgames_fortnite, "com.epicgames.fortnite");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_samsung_android_arzone, map, "com.samsung.android.arzone",
                R.drawable.ic_ip_app_com_samsung_android_app_spage, "com.samsung.android.app.spage");
        IconRegistry.putPair(R.drawable.ic_ip_app_tw_nekomimi_nekogram, map, "tw.nekomimi.nekogram",
                R.drawable.ic_ip_app_com_android_egg, "com.android.egg");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_digilocker_android, map, "com.digilocker.android",
                R.drawable.ic_ip_app_com_mventus_selfcare_activity, "com.mventus.selfcare.activity");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_realme_link, map, "com.realme.link",
                R.drawable.ic_ip_app_com_thetileapp_tile, "com.thetileapp.tile");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_samsung_android_smartsuggestions, map,
                "com.samsung.android.smartsuggestions", R.drawable.ic_ip_app_com_alphainventor_filemanager,
                "com.alphainventor.filemanager");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_instagram_barcelona, map, "com.instagram.barcelona",
                R.drawable.ic_ip_app_the_intelligence_insider, "~pwa.intelligence");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_whatsapp, map, "com.whatsapp",
                R.drawable.ic_ip_app_com_android_chrome, "com.android.chrome");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_spotify_music, map, "com.spotify.music",
                R.drawable.ic_ip_app_com_google_android_youtube, "com.google.android.youtube");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_google_android_gm, map, "com.google.android.gm",
                R.drawable.ic_ip_app_com_instagram_android, "com.instagram.android");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_google_android_dialer, map, "com.google.android.dialer",
                R.drawable.ic_ip_app_com_facebook_katana, "com.facebook.katana");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_facebook_orca, map, "com.facebook.orca",
                R.drawable.ic_ip_app_com_google_android_apps_maps, "com.google.android.apps.maps");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_google_android_googlequicksearchbox, map,
                "com.google.android.googlequicksearchbox", R.drawable.ic_ip_app_com_google_android_apps_messaging,
                "com.google.android.apps.messaging");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_twitter_android, map, "com.twitter.android",
                R.drawable.ic_ip_app_org_telegram_messenger, "org.telegram.messenger");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_discord, map, "com.discord",
                R.drawable.ic_ip_app_com_google_android_apps_photos, "com.google.android.apps.photos");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_netflix_mediaclient, map, "com.netflix.mediaclient",
                R.drawable.ic_ip_app_com_snapchat_android, "com.snapchat.android");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_zhiliaoapp_musically, map, "com.zhiliaoapp.musically",
                R.drawable.ic_ip_app_com_microsoft_office_outlook, "com.microsoft.office.outlook");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_reddit_frontpage, map, "com.reddit.frontpage",
                R.drawable.ic_ip_app_com_sec_android_gallery3d, "com.sec.android.gallery3d");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_google_android_calendar, map, "com.google.android.calendar",
                R.drawable.ic_ip_app_com_google_android_apps_youtube_music, "com.google.android.apps.youtube.music");
        IconRegistry.putPair(R.drawable.ic_ip_app_org_thoughtcrime_securesms, map, "org.thoughtcrime.securesms",
                R.drawable.ic_ip_app_com_amazon_mshop_android_shopping, "com.amazon.mShop.android.shopping");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_google_android_keep, map, "com.google.android.keep",
                R.drawable.ic_ip_app_com_google_android_deskclock, "com.google.android.deskclock");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_google_android_apps_magazines, map,
                "com.google.android.apps.magazines", R.drawable.ic_ip_app_org_mozilla_firefox, "org.mozilla.firefox");
        IconRegistry.putPair(R.drawable.ic_ip_app_tv_twitch_android_app, map, "tv.twitch.android.app",
                R.drawable.ic_ip_app_com_sec_android_app_sbrowser, "com.sec.android.app.sbrowser");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_microsoft_teams, map, "com.microsoft.teams",
                R.drawable.ic_ip_app_com_pinterest, "com.pinterest");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_brave_browser, map, "com.brave.browser",
                R.drawable.ic_ip_app_com_amazon_avod_thirdpartyclient, "com.amazon.avod.thirdpartyclient");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_google_android_apps_docs, map,
                "com.google.android.apps.docs", R.drawable.ic_ip_app_com_google_android_calculator,
                "com.google.android.calculator");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_google_android_apps_translate, map,
                "com.google.android.apps.translate", R.drawable.ic_ip_app_com_truecaller, "com.truecaller");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_sec_android_app_popupcalculator, map,
                "com.sec.android.app.popupcalculator", R.drawable.ic_ip_app_com_waze, "com.waze");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_slack, map, "com.Slack",
                R.drawable.ic_ip_app_com_linkedin_android, "com.linkedin.android");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_microsoft_emmx, map, "com.microsoft.emmx",
                R.drawable.ic_ip_app_com_google_android_apps_nbu_files, "com.google.android.apps.nbu.files");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_sec_android_app_myfiles, map, "com.sec.android.app.myfiles",
                R.drawable.ic_ip_app_com_google_android_apps_tachyon, "com.google.android.apps.tachyon");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_disney_disneyplus, map, "com.disney.disneyplus",
                R.drawable.ic_ip_app_com_nianticlabs_pokemongo, "com.nianticlabs.pokemongo");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_google_android_apps_chromecast_app, map,
                "com.google.android.apps.chromecast.app", R.drawable.ic_ip_app_com_duckduckgo_mobile_android,
                "com.duckduckgo.mobile.android");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_miui_calculator, map, "com.miui.calculator",
                R.drawable.ic_ip_app_com_facebook_lite, "com.facebook.lite");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_duolingo, map, "com.duolingo",
                R.drawable.ic_ip_app_com_amazon_kindle, "com.amazon.kindle");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_activision_callofduty_shooter, map,
                "com.activision.callofduty.shooter", R.drawable.ic_ip_app_com_oneplus_gallery, "com.oneplus.gallery");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_samsung_android_app_notes, map,
                "com.samsung.android.app.notes", R.drawable.ic_ip_app_com_google_android_apps_nbu_paisa_user,
                "com.google.android.apps.nbu.paisa.user");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_opera_browser, map, "com.opera.browser",
                R.drawable.ic_ip_app_com_samsung_android_email_provider, "com.samsung.android.email.provider");
        IconRegistry.putPair(R.drawable.ic_ip_app_org_videolan_vlc, map, "org.videolan.vlc",
                R.drawable.ic_ip_app_com_google_android_contacts, "com.google.android.contacts");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_ubercab, map, "com.ubercab",
                R.drawable.ic_ip_app_jp_naver_line_android, "jp.naver.line.android");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_whatsapp_w4b, map, "com.whatsapp.w4b",
                R.drawable.ic_ip_app_com_google_android_apps_classroom, "com.google.android.apps.classroom");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_viber_voip, map, "com.viber.voip",
                R.drawable.ic_ip_app_com_google_android_apps_authenticator2, "com.google.android.apps.authenticator2");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_rubenmayayo_reddit, map, "com.samroe.reddit",
                R.drawable.ic_ip_app_us_zoom_videomeetings, "us.zoom.videomeetings");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_tencent_mm, map, "com.tencent.mm",
                R.drawable.ic_ip_app_com_google_android_apps_podcasts, "com.google.android.apps.podcasts");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_audible_application, map, "com.audible.application",
                R.drawable.ic_ip_app_com_amazon_mp3, "com.amazon.mp3");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_mi_android_globalfileexplorer, map,
                "com.mi.android.globalFileexplorer", R.drawable.ic_ip_app_com_google_android_play_games,
                "com.google.android.play.games");
        IconRegistry.putPair(R.drawable.ic_ip_app_au_com_shiftyjelly_pocketcasts, map,
                "au.com.shiftyjelly.pocketcasts", R.drawable.ic_ip_app_com_oneplus_mms, "com.oneplus.mms");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_supercell_clashroyale, map, "com.supercell.clashroyale",
                R.drawable.ic_ip_app_com_binance_dev, "com.binance.dev");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_shazam_android, map, "com.shazam.android",
                R.drawable.ic_ip_app_com_valvesoftware_android_steam_community,
                "com.valvesoftware.android.steam.community");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_supercell_clashofclans, map, "com.supercell.clashofclans",
                R.drawable.ic_ip_app_notion_id, "notion.id");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_alibaba_aliexpresshd, map, "com.alibaba.aliexpresshd",
                R.drawable.ic_ip_app_com_mxtech_videoplayer_ad, "com.mxtech.videoplayer.ad");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_phonepe_app, map, "com.phonepe.app",
                R.drawable.ic_ip_app_com_microsoft_skydrive, "com.microsoft.skydrive");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_azure_authenticator, map, "com.azure.authenticator",
                R.drawable.ic_ip_app_com_hbo_hbonow, "com.hbo.hbonow");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_ebay_mobile, map, "com.ebay.mobile",
                R.drawable.ic_ip_app_com_mercadolibre, "com.mercadolibre");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_soundcloud_android, map, "com.soundcloud.android",
                R.drawable.ic_ip_app_com_google_android_apps_fitness, "com.google.android.apps.fitness");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_nu_production, map, "com.nu.production",
                R.drawable.ic_ip_app_com_mojang_minecraftpe, "com.mojang.minecraftpe");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_vivaldi_browser, map, "com.vivaldi.browser",
                R.drawable.ic_ip_app_com_laurencedawson_reddit_sync_pro, "com.alexdoe.reddit_sync.pro");
        IconRegistry.putPair(R.drawable.ic_ip_app_ml_docilealligator_infinityforreddit, map,
                "ml.docilealligator.infinityforreddit", R.drawable.ic_ip_app_com_mobile_legends, "com.mobile.legends");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_google_android_apps_walletnfcrel, map,
                "com.google.android.apps.walletnfcrel", R.drawable.ic_ip_app_com_chess, "com.chess");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_tinder, map, "com.tinder",
                R.drawable.ic_ip_app_org_mozilla_fenix, "org.mozilla.fenix");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_samsung_knox_securefolder, map,
                "com.samsung.knox.securefolder", R.drawable.ic_ip_app_com_x8bit_bitwarden, "com.x8bit.bitwarden");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_tencent_mobileqq, map, "com.tencent.mobileqq",
                R.drawable.ic_ip_app_com_philips_lighting_hue2, "com.philips.lighting.hue2");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_taobao_taobao, map, "com.taobao.taobao",
                R.drawable.ic_ip_app_com_andrewshu_android_reddit, "com.kimpoe.android.reddit");
        IconRegistry.putPair(R.drawable.ic_ip_app_net_one97_paytm, map, "net.one97.paytm",
                R.drawable.ic_ip_app_com_readdle_spark, "com.readdle.spark");
        IconRegistry.putPair(R.drawable.ic_ip_app_io_homeassistant_companion_android, map,
                "io.homeassistant.companion.android", R.drawable.ic_ip_app_org_mozilla_firefox_beta,
                "org.mozilla.firefox_beta");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_devhd_feedly, map, "com.devhd.feedly",
                R.drawable.ic_ip_app_ch_protonmail_android, "ch.protonmail.android");
        IconRegistry.putPair(R.drawable.ic_ip_app_free_reddit_news, map, "free.reddit.news",
                R.drawable.ic_ip_app_org_mozilla_focus, "org.mozilla.focus");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_laurencedawson_reddit_sync, map,
                "com.alexdoe.reddit_sync", R.drawable.ic_ip_app_reddit_news, "reddit.news");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_eg_android_alipaygphone, map, "com.eg.android.AlipayGphone",
                R.drawable.ic_ip_app_org_thunderdog_challegram, "org.thunderdog.challegram");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_andrewshu_android_redditdonation, map,
                "com.kimpoe.android.redditdonation", R.drawable.ic_ip_app_com_textra, "com.textra");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_paypal_android_p2pmobile, map,
                "com.paypal.android.p2pmobile", R.drawable.ic_ip_app_com_urbandroid_sleep, "com.urbandroid.sleep");
        IconRegistry.putPair(R.drawable.ic_ip_app_ninja_sesame_app_edge, map, "ninja.sesame.app.edge",
                R.drawable.ic_ip_app_com_bumble_app, "com.bumble.app");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_bereal_ft, map, "com.bereal.ft",
                R.drawable.ic_ip_app_pl_solidexplorer2, "pl.solidexplorer2");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_kiwibrowser_browser, map, "com.kiwibrowser.browser",
                R.drawable.ic_ip_app_com_aspiro_tidal, "com.aspiro.tidal");
        IconRegistry.putPair(R.drawable.ic_ip_app_in_startv_hotstar, map, "in.startv.hotstar",
                R.drawable.ic_ip_app_com_mihoyo_genshinimpact, "com.miHoYo.GenshinImpact");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_fitbit_fitbitmobile, map, "com.fitbit.FitbitMobile",
                R.drawable.ic_ip_app_com_bilibili_app_in, "com.bilibili.app.in");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_microsoft_todos, map, "com.microsoft.todos",
                R.drawable.ic_ip_app_com_revolut_revolut, "com.revolut.revolut");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_amazon_dee_app, map, "com.amazon.dee.app",
                R.drawable.ic_ip_app_com_google_android_apps_docs_editors_sheets,
                "com.google.android.apps.docs.editors.sheets");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_apple_android_music, map, "com.apple.android.music",
                R.drawable.ic_ip_app_com_ubercab_eats, "com.ubercab.eats");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_chrome_beta, map, "com.chrome.beta",
                R.drawable.ic_ip_app_com_garmin_android_apps_connectmobile, "com.garmin.android.apps.connectmobile");
        IconRegistry.putPair(R.drawable.ic_ip_app_eu_faircode_email, map, "eu.faircode.email",
                R.drawable.ic_ip_app_com_google_ar_lens, "com.google.ar.lens");
        IconRegistry.putPair(R.drawable.ic_ip_app_in_swiggy_android, map, "in.swiggy.android",
                R.drawable.ic_ip_app_com_simplemobiletools_gallery_pro, "com.simplemobiletools.gallery.pro");
        IconRegistry.putPair(R.drawable.ic_ip_app_o_o_joey, map, "o.o.joey", R.drawable.ic_ip_app_com_todoist,
                "com.todoist");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_samsung_android_app_watchmanager, map,
                "com.samsung.android.app.watchmanager", R.drawable.ic_ip_app_com_opera_gx, "com.opera.gx");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_google_android_apps_tasks, map,
                "com.google.android.apps.tasks", R.drawable.ic_ip_app_com_plexapp_android, "com.plexapp.android");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_flipkart_android, map, "com.flipkart.android",
                R.drawable.ic_ip_app_com_google_android_apps_googlevoice, "com.google.android.apps.googlevoice");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_imdb_mobile, map, "com.imdb.mobile",
                R.drawable.ic_ip_app_com_sec_android_app_shealth, "com.sec.android.app.shealth");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_grindrapp_android, map, "com.grindrapp.android",
                R.drawable.ic_ip_app_com_application_zomato, "com.application.zomato");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_microsoft_office_onenote, map,
                "com.microsoft.office.onenote", R.drawable.ic_ip_app_com_grabtaxi_passenger, "com.grabtaxi.passenger");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_facebook_mlite, map, "com.facebook.mlite",
                R.drawable.ic_ip_app_com_authy_authy, "com.authy.authy");
        IconRegistry.putPair(R.drawable.ic_ip_app_ch_threema_app, map, "ch.threema.app",
                R.drawable.ic_ip_app_com_tumblr, "com.tumblr");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_google_android_apps_docs_editors_docs, map,
                "com.google.android.apps.docs.editors.docs", R.drawable.ic_ip_app_com_microsoft_office_officehubrow,
                "com.microsoft.office.officehubrow");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_google_android_videos, map, "com.google.android.videos",
                R.drawable.ic_ip_app_org_zwanoo_android_speedtest, "org.zwanoo.android.speedtest");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_google_android_apps_paidtasks, map,
                "com.google.android.apps.paidtasks", R.drawable.ic_ip_app_com_google_android_apps_subscriptions_red,
                "com.google.android.apps.subscriptions.red");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_niksoftware_snapseed, map, "com.niksoftware.snapseed",
                R.drawable.ic_ip_app_com_github_android, "com.github.android");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_google_android_apps_books, map,
                "com.google.android.apps.books", R.drawable.ic_ip_app_com_google_android_apps_googleassistant,
                "com.google.android.apps.googleassistant");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_sony_songpal_mdr, map, "com.sony.songpal.mdr",
                R.drawable.ic_ip_app_com_airbnb_android, "com.airbnb.android");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_xiaomi_smarthome, map, "com.xiaomi.smarthome",
                R.drawable.ic_ip_app_com_adobe_lrmobile, "com.adobe.lrmobile");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_venmo, map, "com.venmo",
                R.drawable.ic_ip_app_com_adobe_reader, "com.adobe.reader");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_booking, map, "com.booking",
                R.drawable.ic_ip_app_com_sec_android_app_voicenote, "com.sec.android.app.voicenote");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_adobe_scan_android, map, "com.adobe.scan.android",
                R.drawable.ic_ip_app_com_samsung_android_oneconnect, "com.samsung.android.oneconnect");
        IconRegistry.putPair(R.drawable.ic_ip_app_org_wikipedia, map, "org.wikipedia",
                R.drawable.ic_ip_app_com_strava, "com.strava");
        IconRegistry.putPair(R.drawable.ic_ip_app_org_kustom_widget, map, "org.kustom.widget",
                R.drawable.ic_ip_app_com_google_android_apps_photosgo, "com.google.android.apps.photosgo");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_microsoft_bing, map, "com.microsoft.bing",
                R.drawable.ic_ip_app_com_xiaomi_hm_health, "com.xiaomi.hm.health");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_maxmpz_audioplayer, map, "com.maxmpz.audioplayer",
                R.drawable.ic_ip_app_com_dropbox_android, "com.dropbox.android");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_canva_editor, map, "com.canva.editor",
                R.drawable.ic_ip_app_com_dd_doordash, "com.dd.doordash");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_oneplus_filemanager, map, "com.oneplus.filemanager",
                R.drawable.ic_ip_app_com_google_android_inputmethod_latin, "com.google.android.inputmethod.latin");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_ticktick_task, map, "com.ticktick.task",
                R.drawable.ic_ip_app_net_zedge_android, "net.zedge.android");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_scee_psxandroid, map, "com.scee.psxandroid",
                R.drawable.ic_ip_app_com_microsoft_office_word, "com.microsoft.office.word");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_digibites_accubattery, map, "com.digibites.accubattery",
                R.drawable.ic_ip_app_com_splitwise_splitwisemobile, "com.Splitwise.SplitwiseMobile");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_google_android_apps_adm, map, "com.google.android.apps.adm",
                R.drawable.ic_ip_app_com_termux, "com.termux");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_chase_sig_android, map, "com.chase.sig.android",
                R.drawable.ic_ip_app_com_olacabs_customer, "com.olacabs.customer");
        IconRegistry.putPair(R.drawable.ic_ip_app_ch_protonvpn_android, map, "ch.protonvpn.android",
                R.drawable.ic_ip_app_com_microsoft_office_officelens, "com.microsoft.office.officelens");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_microsoft_xboxone_smartglass, map,
                "com.microsoft.xboxone.smartglass", R.drawable.ic_ip_app_com_dreamplug_androidapp,
                "com.dreamplug.androidapp");
        IconRegistry.putPair(R.drawable.ic_ip_app_deezer_android_app, map, "deezer.android.app",
                R.drawable.ic_ip_app_eu_thedarken_sdm, "eu.thedarken.sdm");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_teslacoilsw_launcher, map, "com.teslacoilsw.launcher",
                R.drawable.ic_ip_app_com_squareup_cash, "com.squareup.cash");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_skype_raider, map, "com.skype.raider",
                R.drawable.ic_ip_app_com_lazada_android, "com.lazada.android");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_google_android_apps_kids_familylink, map,
                "com.google.android.apps.kids.familylink", R.drawable.ic_ip_app_com_ideashower_readitlater_pro,
                "com.ideashower.readitlater.pro");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_intsig_camscanner, map, "com.intsig.camscanner",
                R.drawable.ic_ip_app_com_google_android_apps_dynamite, "com.google.android.apps.dynamite");
        IconRegistry.putPair(R.drawable.ic_ip_app_de_hafas_android_db, map, "de.hafas.android.db",
                R.drawable.ic_ip_app_com_ingka_ikea_app, "com.ingka.ikea.app");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_crunchyroll_crunchyroid, map, "com.crunchyroll.crunchyroid",
                R.drawable.ic_ip_app_com_oneplus_note, "com.oneplus.note");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_tuya_smartlife, map, "com.tuya.smartlife",
                R.drawable.ic_ip_app_com_huawei_health, "com.huawei.health");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_deepl_mobiletranslator, map, "com.deepl.mobiletranslator",
                R.drawable.ic_ip_app_com_sirma_mobile_bible_android, "com.sirma.mobile.bible.android");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_lastpass_lpandroid, map, "com.lastpass.lpandroid",
                R.drawable.ic_ip_app_com_lemon_lvoverseas, "com.lemon.lvoverseas");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_microsoft_office_excel, map, "com.microsoft.office.excel",
                R.drawable.ic_ip_app_com_sec_android_app_music, "com.sec.android.app.music");
        IconRegistry.putPair(R.drawable.ic_ip_app_mega_privacy_android_app, map, "mega.privacy.android.app",
                R.drawable.ic_ip_app_com_bt_bms, "com.bt.bms");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_ebay_kleinanzeigen, map, "com.ebay.kleinanzeigen",
                R.drawable.ic_ip_app_org_lichess_mobileapp, "org.lichess.mobileapp");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_myntra_android, map, "com.myntra.android",
                R.drawable.ic_ip_app_com_samsung_android_spay, "com.samsung.android.spay");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_picsart_studio, map, "com.picsart.studio",
                R.drawable.ic_ip_app_com_etsy_android, "com.etsy.android");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_goodreads, map, "com.goodreads",
                R.drawable.ic_ip_app_de_dhl_paket, "de.dhl.paket");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_yahoo_mobile_client_android_mail, map,
                "com.yahoo.mobile.client.android.mail", R.drawable.ic_ip_app_com_fluidtouch_noteshelf2,
                "com.fluidtouch.noteshelf2");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_tophatch_concepts, map, "com.tophatch.concepts",
                R.drawable.ic_ip_app_com_endel_endel, "com.endel.endel");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_spotlightsix_zentimerlite2, map,
                "com.spotlightsix.zentimerlite2", R.drawable.ic_ip_app_xyz_appmaker_kibcko, "xyz.appmaker.kibcko");
        IconRegistry.putPair(R.drawable.ic_ip_app_ai_muditalabs, map, "ai.muditalabs",
                R.drawable.ic_ip_app_com_screenzen, "com.screenzen");
        IconRegistry.putPair(R.drawable.ic_ip_app_com_xodo_pdf_reader, map, "com.xodo.pdf.reader",
                R.drawable.ic_ip_app_org_wakingup_android, "org.wakingup.android");
    }
}
