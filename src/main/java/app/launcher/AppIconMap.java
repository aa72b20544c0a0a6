package app.launcher;

import dralalio.launcher.R;

import java.util.LinkedHashMap;

public abstract class AppIconMap
{
	// Category name -> category icon drawable
	public static final LinkedHashMap iconsAppsPackage;
	public static final LinkedHashMap icons;
	public static final LinkedHashMap allIcons;
	public static final LinkedHashMap mergedIcons;
	// Package name -> display label
	public static final LinkedHashMap labels;
	// Package name -> brand color (ARGB)
	public static final LinkedHashMap colors;
	
	static
	{
		final LinkedHashMap categoryIcons = new LinkedHashMap();
		Helpers.putIntPair(R.drawable.ic_ip_cat_air_travel, categoryIcons, "air travel", R.drawable.ic_ip_cat_app_store,
				"app store");
		Helpers.putIntPair(R.drawable.ic_ip_cat_audio_recorder, categoryIcons, "audio recorder",
				R.drawable.ic_ip_cat_authenticator, "authenticator");
		Helpers.putIntPair(R.drawable.ic_ip_cat_banking, categoryIcons, "banking", R.drawable.ic_ip_cat_books, "books");
		Helpers.putIntPair(R.drawable.ic_ip_cat_calculator, categoryIcons, "calculator", R.drawable.ic_ip_cat_calendar,
				"calendar");
		Helpers.putIntPair(R.drawable.ic_ip_cat_calling, categoryIcons, "calling", R.drawable.ic_ip_cat_cars, "cars");
		Helpers.putIntPair(R.drawable.ic_ip_cat_children, categoryIcons, "children", R.drawable.ic_ip_cat_clock_and_sleep,
				"clock and sleep");
		Helpers.putIntPair(R.drawable.ic_ip_cat_cloud_storage, categoryIcons, "cloud storage",
				R.drawable.ic_ip_cat_comics_and_manga, "comics and manga");
		Helpers.putIntPair(R.drawable.ic_ip_cat_contacts, categoryIcons, "contacts", R.drawable.ic_ip_cat_cryptocurrency,
				"cryptocurrency");
		Helpers.putIntPair(R.drawable.ic_ip_cat_dating, categoryIcons, "dating", R.drawable.ic_ip_cat_download, "download");
		Helpers.putIntPair(R.drawable.ic_ip_cat_education, categoryIcons, "education", R.drawable.ic_ip_cat_email, "email");
		Helpers.putIntPair(R.drawable.ic_ip_cat_files, categoryIcons, "files", R.drawable.ic_ip_cat_fitness, "fitness");
		Helpers.putIntPair(R.drawable.ic_ip_cat_food, categoryIcons, "food", R.drawable.ic_ip_cat_health, "health");
		Helpers.putIntPair(R.drawable.ic_ip_cat_home, categoryIcons, "home", R.drawable.ic_ip_cat_humor, "humor");
		Helpers.putIntPair(R.drawable.ic_ip_cat_icon_pack, categoryIcons, "icon pack", R.drawable.ic_ip_cat_image_gallery,
				"image gallery");
		Helpers.putIntPair(R.drawable.ic_ip_cat_insurance, categoryIcons, "insurance", R.drawable.ic_ip_cat_jobs, "jobs");
		Helpers.putIntPair(R.drawable.ic_ip_cat_keyboard, categoryIcons, "keyboard", R.drawable.ic_ip_cat_kustom_app,
				"kustom app");
		Helpers.putIntPair(R.drawable.ic_ip_cat_language_education, categoryIcons, "language education",
				R.drawable.ic_ip_cat_launcher, "launcher");
		Helpers.putIntPair(R.drawable.ic_ip_cat_maps_and_navigation, categoryIcons, "maps and navigation",
				R.drawable.ic_ip_cat_measurement, "measurement");
		Helpers.putIntPair(R.drawable.ic_ip_cat_movies, categoryIcons, "movies", R.drawable.ic_ip_cat_music, "music");
		Helpers.putIntPair(R.drawable.ic_ip_cat_network_connectivity, categoryIcons, "network connectivity",
				R.drawable.ic_ip_cat_news, "news");
		Helpers.putIntPair(R.drawable.ic_ip_cat_office, categoryIcons, "office", R.drawable.ic_ip_cat_painting, "painting");
		Helpers.putIntPair(R.drawable.ic_ip_cat_personal_assistant, categoryIcons, "personal assistant",
				R.drawable.ic_ip_cat_password_manager, "password manager");
		Helpers.putIntPair(R.drawable.ic_ip_cat_photography, categoryIcons, "photography",
				R.drawable.ic_ip_cat_privacy_and_security, "privacy and security");
		Helpers.putIntPair(R.drawable.ic_ip_cat_programming, categoryIcons, "programming",
				R.drawable.ic_ip_cat_public_transport, "public transport");
		Helpers.putIntPair(R.drawable.ic_ip_cat_radio, categoryIcons, "radio", R.drawable.ic_ip_cat_religious_text,
				"religious text");
		Helpers.putIntPair(R.drawable.ic_ip_cat_remote_control, categoryIcons, "remote control",
				R.drawable.ic_ip_cat_scanner, "scanner");
		Helpers.putIntPair(R.drawable.ic_ip_cat_shopping, categoryIcons, "shopping", R.drawable.ic_ip_cat_social_media,
				"social media");
		Helpers.putIntPair(R.drawable.ic_ip_cat_sports_news, categoryIcons, "sports news", R.drawable.ic_ip_cat_stickers,
				"stickers");
		Helpers.putIntPair(R.drawable.ic_ip_cat_taxi_and_rideshare, categoryIcons, "taxi and rideshare",
				R.drawable.ic_ip_cat_text_messaging, "text messaging");
		Helpers.putIntPair(R.drawable.ic_ip_cat_theme, categoryIcons, "theme", R.drawable.ic_ip_cat_tips, "tips");
		Helpers.putIntPair(R.drawable.ic_ip_cat_todo_list, categoryIcons, "todo list", R.drawable.ic_ip_cat_tools, "tools");
		Helpers.putIntPair(R.drawable.ic_ip_cat_trading, categoryIcons, "trading", R.drawable.ic_ip_cat_travel, "travel");
		Helpers.putIntPair(R.drawable.ic_ip_cat_virtual_reality, categoryIcons, "virtual reality",
				R.drawable.ic_ip_cat_video_player, "video player");
		Helpers.putIntPair(R.drawable.ic_ip_cat_vpn, categoryIcons, "vpn", R.drawable.ic_ip_cat_wallpaper, "wallpaper");
		Helpers.putIntPair(R.drawable.ic_ip_cat_watch_face, categoryIcons, "watch face", R.drawable.ic_ip_cat_weather,
				"weather");
		Helpers.putIntPair(R.drawable.ic_ip_cat_web_browser, categoryIcons, "web browser", R.drawable.ic_ip_cat_game,
				"game");
		Helpers.putIntPair(R.drawable.ic_ip_cat_american_football_game, categoryIcons, "american football game",
				R.drawable.ic_ip_cat_arcade_game, "arcade game");
		Helpers.putIntPair(R.drawable.ic_ip_cat_baby_care_game, categoryIcons, "baby care game",
				R.drawable.ic_ip_cat_baseball_game, "baseball game");
		Helpers.putIntPair(R.drawable.ic_ip_cat_basketball_game, categoryIcons, "basketball game",
				R.drawable.ic_ip_cat_battle_royale_game, "battle royale game");
		Helpers.putIntPair(R.drawable.ic_ip_cat_billiards_game, categoryIcons, "billiards game",
				R.drawable.ic_ip_cat_bingo_game, "bingo game");
		Helpers.putIntPair(R.drawable.ic_ip_cat_blackjack_game, categoryIcons, "blackjack game",
				R.drawable.ic_ip_cat_block_puzzle_game, "block puzzle game");
		Helpers.putIntPair(R.drawable.ic_ip_cat_board_game, categoryIcons, "board game", R.drawable.ic_ip_cat_bowling_game,
				"bowling game");
		Helpers.putIntPair(R.drawable.ic_ip_cat_boxing_game, categoryIcons, "boxing game",
				R.drawable.ic_ip_cat_brain_training_game, "brain training game");
		Helpers.putIntPair(R.drawable.ic_ip_cat_bubble_shooter_game, categoryIcons, "bubble shooter game",
				R.drawable.ic_ip_cat_car_game, "car game");
		Helpers.putIntPair(R.drawable.ic_ip_cat_car_racing_game, categoryIcons, "car racing game",
				R.drawable.ic_ip_cat_card_game, "card game");
		Helpers.putIntPair(R.drawable.ic_ip_cat_casino_game, categoryIcons, "casino game",
				R.drawable.ic_ip_cat_checkers_game, "checkers game");
		Helpers.putIntPair(R.drawable.ic_ip_cat_chess_game, categoryIcons, "chess game",
				R.drawable.ic_ip_cat_city_building_game, "city building game");
		Helpers.putIntPair(R.drawable.ic_ip_cat_cricket_game, categoryIcons, "cricket game",
				R.drawable.ic_ip_cat_crossword_game, "crossword game");
		Helpers.putIntPair(R.drawable.ic_ip_cat_dating_simulation_game, categoryIcons, "dating simulation game",
				R.drawable.ic_ip_cat_dentist_game, "dentist game");
		Helpers.putIntPair(R.drawable.ic_ip_cat_dice_game, categoryIcons, "dice game", R.drawable.ic_ip_cat_doctor_game,
				"doctor game");
		Helpers.putIntPair(R.drawable.ic_ip_cat_drawing_game, categoryIcons, "drawing game",
				R.drawable.ic_ip_cat_dress_up_game, "dress up game");
		Helpers.putIntPair(R.drawable.ic_ip_cat_drums_game, categoryIcons, "drums game",
				R.drawable.ic_ip_cat_educational_game, "educational game");
		Helpers.putIntPair(R.drawable.ic_ip_cat_escape_the_room_game, categoryIcons, "escape the room game",
				R.drawable.ic_ip_cat_farming_game, "farming game");
		Helpers.putIntPair(R.drawable.ic_ip_cat_flight_simulator_game, categoryIcons, "flight simulator game",
				R.drawable.ic_ip_cat_go_game, "go game");
		Helpers.putIntPair(R.drawable.ic_ip_cat_golf_game, categoryIcons, "golf game", R.drawable.ic_ip_cat_guitar_game,
				"guitar game");
		Helpers.putIntPair(R.drawable.ic_ip_cat_hack_and_slash_game, categoryIcons, "hack and slash game",
				R.drawable.ic_ip_cat_hair_salon_game, "hair salon game");
		Helpers.putIntPair(R.drawable.ic_ip_cat_hockey_game, categoryIcons, "hockey game",
				R.drawable.ic_ip_cat_horror_game, "horror game");
		Helpers.putIntPair(R.drawable.ic_ip_cat_horses_game, categoryIcons, "horses game",
				R.drawable.ic_ip_cat_hunting_game, "hunting game");
		Helpers.putIntPair(R.drawable.ic_ip_cat_kart_racing_game, categoryIcons, "kart racing game",
				R.drawable.ic_ip_cat_language_game, "language game");
		Helpers.putIntPair(R.drawable.ic_ip_cat_life_simulation_game, categoryIcons, "life simulation game",
				R.drawable.ic_ip_cat_logo_quiz_game, "logo quiz game");
		Helpers.putIntPair(R.drawable.ic_ip_cat_ludo_game, categoryIcons, "ludo game", R.drawable.ic_ip_cat_mahjong_game,
				"mahjong game");
		Helpers.putIntPair(R.drawable.ic_ip_cat_make_up_game, categoryIcons, "make up game",
				R.drawable.ic_ip_cat_martial_arts_game, "martial arts game");
		Helpers.putIntPair(R.drawable.ic_ip_cat_match_3_game, categoryIcons, "match 3 game",
				R.drawable.ic_ip_cat_mathematics_game, "mathematics game");
		Helpers.putIntPair(R.drawable.ic_ip_cat_merge_game, categoryIcons, "merge game", R.drawable.ic_ip_cat_music_game,
				"music game");
		Helpers.putIntPair(R.drawable.ic_ip_cat_nail_salon_game, categoryIcons, "nail salon game",
				R.drawable.ic_ip_cat_pair_matching_game, "pair matching game");
		Helpers.putIntPair(R.drawable.ic_ip_cat_party_game, categoryIcons, "party game", R.drawable.ic_ip_cat_piano_game,
				"piano game");
		Helpers.putIntPair(R.drawable.ic_ip_cat_poker_game, categoryIcons, "poker game", R.drawable.ic_ip_cat_puzzle_game,
				"puzzle game");
		Helpers.putIntPair(R.drawable.ic_ip_cat_quiz_game, categoryIcons, "quiz game",
				R.drawable.ic_ip_cat_racquet_sports_game, "racquet sports game");
		Helpers.putIntPair(R.drawable.ic_ip_cat_rummy_game, categoryIcons, "rummy game", R.drawable.ic_ip_cat_runner_game,
				"runner game");
		Helpers.putIntPair(R.drawable.ic_ip_cat_sandbox_game, categoryIcons, "sandbox game", R.drawable.ic_ip_cat_settings,
				"settings");
		Helpers.putIntPair(R.drawable.ic_ip_cat_shedding_game, categoryIcons, "shedding game",
				R.drawable.ic_ip_cat_shooter_game, "shooter game");
		Helpers.putIntPair(R.drawable.ic_ip_cat_slot_machine_game, categoryIcons, "slot machine game",
				R.drawable.ic_ip_cat_soccer_game, "soccer game");
		Helpers.putIntPair(R.drawable.ic_ip_cat_solitaire_game, categoryIcons, "solitaire game",
				R.drawable.ic_ip_cat_strategy_game, "strategy game");
		Helpers.putIntPair(R.drawable.ic_ip_cat_survival_game, categoryIcons, "survival game",
				R.drawable.ic_ip_cat_teen_patti_game, "teen patti game");
		Helpers.putIntPair(R.drawable.ic_ip_cat_tower_defense_game, categoryIcons, "tower defense game",
				R.drawable.ic_ip_cat_train_simulator_game, "train simulator game");
		Helpers.putIntPair(R.drawable.ic_ip_cat_truck_game, categoryIcons, "truck game", R.drawable.ic_ip_cat_tycoon_game,
				"tycoon game");
		Helpers.putIntPair(R.drawable.ic_ip_cat_vehicle_shooter_game, categoryIcons, "vehicle shooter game",
				R.drawable.ic_ip_cat_vehicle_simulation_game, "vehicle simulation game");
		Helpers.putIntPair(R.drawable.ic_ip_cat_winter_sports_game, categoryIcons, "winter sports game",
				R.drawable.ic_ip_cat_word_puzzle_game, "word puzzle game");
		categoryIcons.put("wrestling game", R.drawable.ic_ip_cat_wrestling_game);
		iconsAppsPackage = categoryIcons;
		
		final LinkedHashMap icInterfaceIcons = new LinkedHashMap();
		fillIcons(icInterfaceIcons);
		populateAppIcons(icInterfaceIcons);
		populateIcons(icInterfaceIcons);
		fillIconMap(icInterfaceIcons);
		
		allIcons = icInterfaceIcons;
		
		final LinkedHashMap extraIcons = new LinkedHashMap();
		populateIcons(extraIcons);
		
		icons = extraIcons;
		
		final LinkedHashMap iconsTemp0 = new LinkedHashMap();
		fillIcons(iconsTemp0);
		populateIcons(iconsTemp0);
		
		mergedIcons = iconsTemp0;
		
		final LinkedHashMap labelMap = new LinkedHashMap();
		labelMap.put("dralalio.launcher", "Niagara Launcher");
		labelMap.put("com.android.vending", "Google Play");
		labelMap.put("com.samsung.android.game.gamehome", "Samsung Game Launcher");
		labelMap.put("org.jellyfin.mobile", "Jellyfin");
		labelMap.put("com.patreon.android", "Patreon");
		labelMap.put("com.jio.myjio", "MyJio");
		labelMap.put("com.vivo.website", "vivo.com");
		labelMap.put("com.samsung.sree", "Samsung Global Goals");
		labelMap.put("com.mi.android.globalminusscreen", "App vault");
		labelMap.put("com.motorola.motodisplay", "Moto Display");
		labelMap.put("sen.drafting", "Drafting");
		labelMap.put("sen.typinghero", "Text Expander (Typing Hero)");
		labelMap.put("android.apps.wellbeing", "Digital Wellbeing");
		labelMap.put("com.google.android.apps.safetyhub", "Personal Safety");
		labelMap.put("com.ashwhale.sepush.eskom", "Loadshedding");
		labelMap.put("com.google.android.apps.betterbug", "Android Beta Feedback");
		labelMap.put("com.android.stk", "SIM Toolkit");
		labelMap.put("com.samsung.android.app.reminder", "Reminder");
		labelMap.put("org.joinmastodon.android", "Mastodon");
		labelMap.put("com.myairtelapp", "Airtel");
		labelMap.put("com.medium.reader", "Medium");
		labelMap.put("com.epicgames.fortnite", "Fortnite");
		labelMap.put("com.samsung.android.arzone", "Samsung AR Zone");
		labelMap.put("com.samsung.android.app.spage", "Samsung Free");
		labelMap.put("tw.nekomimi.nekogram", "Nekogram");
		labelMap.put("com.android.egg", "Android Easter Egg");
		labelMap.put("com.digilocker.android", "DigiLocker");
		labelMap.put("com.mventus.selfcare.activity", "Vi");
		labelMap.put("com.realme.link", "realme Link");
		labelMap.put("com.thetileapp.tile", "Tile");
		labelMap.put("com.samsung.android.smartsuggestions", "Smart Suggestions");
		labelMap.put("com.alphainventor.filemanager", "File Manager");
		labelMap.put("com.instagram.barcelona", "Threads");
		labelMap.put("~pwa.intelligence", "The Intelligence Insider");
		labelMap.put("com.whatsapp", "WhatsApp");
		labelMap.put("com.android.chrome", "Google Chrome");
		labelMap.put("com.spotify.music", "Spotify");
		labelMap.put("com.google.android.youtube", "YouTube");
		labelMap.put("com.google.android.gm", "Gmail");
		labelMap.put("com.instagram.android", "Instagram");
		labelMap.put("com.google.android.dialer", "Phone by Google");
		labelMap.put("com.facebook.katana", "Facebook");
		labelMap.put("com.facebook.orca", "Messenger");
		labelMap.put("com.google.android.apps.maps", "Google Maps");
		labelMap.put("com.google.android.googlequicksearchbox", "Google");
		labelMap.put("com.google.android.apps.messaging", "Messages");
		labelMap.put("com.twitter.android", "X (ex Twitter)");
		labelMap.put("org.telegram.messenger", "Telegram");
		labelMap.put("com.discord", "Discord");
		labelMap.put("com.google.android.apps.photos", "Google Photos");
		labelMap.put("com.netflix.mediaclient", "Netflix");
		labelMap.put("com.snapchat.android", "Snapchat");
		labelMap.put("com.zhiliaoapp.musically", "TikTok");
		labelMap.put("com.microsoft.office.outlook", "Microsoft Outlook");
		labelMap.put("com.reddit.frontpage", "Reddit");
		labelMap.put("com.sec.android.gallery3d", "Samsung Gallery");
		labelMap.put("com.google.android.calendar", "Google Calendar");
		labelMap.put("com.google.android.apps.youtube.music", "YouTube Music");
		labelMap.put("org.thoughtcrime.securesms", "Signal");
		labelMap.put("com.amazon.mShop.android.shopping", "Amazon Shopping");
		labelMap.put("com.google.android.keep", "Google Keep");
		labelMap.put("com.google.android.deskclock", "Clock");
		labelMap.put("com.google.android.apps.magazines", "Google News");
		labelMap.put("org.mozilla.firefox", "Firefox");
		labelMap.put("tv.twitch.android.app", "Twitch");
		labelMap.put("com.sec.android.app.sbrowser", "Samsung Internet");
		labelMap.put("com.microsoft.teams", "Microsoft Teams");
		labelMap.put("com.pinterest", "Pinterest");
		labelMap.put("com.brave.browser", "Brave Browser");
		labelMap.put("com.amazon.avod.thirdpartyclient", "Amazon Prime Video");
		labelMap.put("com.google.android.apps.docs", "Google Drive");
		labelMap.put("com.google.android.calculator", "Google Calculator");
		labelMap.put("com.google.android.apps.translate", "Google Translate");
		labelMap.put("com.truecaller", "Truecaller");
		labelMap.put("com.sec.android.app.popupcalculator", "Samsung Calculator");
		labelMap.put("com.waze", "Waze");
		labelMap.put("com.Slack", "Slack");
		labelMap.put("com.linkedin.android", "LinkedIn");
		labelMap.put("com.microsoft.emmx", "Microsoft Edge");
		labelMap.put("com.google.android.apps.nbu.files", "Files by Google");
		labelMap.put("com.sec.android.app.myfiles", "Samsung My Files");
		labelMap.put("com.google.android.apps.tachyon", "Google Meet");
		labelMap.put("com.disney.disneyplus", "Disney+");
		labelMap.put("com.nianticlabs.pokemongo", "Pok\u00e9mon GO");
		labelMap.put("com.google.android.apps.chromecast.app", "Google Home");
		labelMap.put("com.duckduckgo.mobile.android", "DuckDuckGo");
		labelMap.put("com.miui.calculator", "Xiaomi Calculator");
		labelMap.put("com.facebook.lite", "Facebook Lite");
		labelMap.put("com.duolingo", "Duolingo");
		labelMap.put("com.amazon.kindle", "Amazon Kindle");
		labelMap.put("com.activision.callofduty.shooter", "Call of Duty Mobile");
		labelMap.put("com.oneplus.gallery", "OnePlus Gallery");
		labelMap.put("com.samsung.android.app.notes", "Samsung Notes");
		labelMap.put("com.google.android.apps.nbu.paisa.user", "Google Pay");
		labelMap.put("com.opera.browser", "Opera Browser");
		labelMap.put("com.samsung.android.email.provider", "Samsung Email");
		labelMap.put("org.videolan.vlc", "VLC for Android");
		labelMap.put("com.google.android.contacts", "Contacts");
		labelMap.put("com.ubercab", "Uber");
		labelMap.put("jp.naver.line.android", "LINE");
		labelMap.put("com.whatsapp.w4b", "WhatsApp Business");
		labelMap.put("com.google.android.apps.classroom", "Google Classroom");
		labelMap.put("com.viber.voip", "Viber");
		labelMap.put("com.google.android.apps.authenticator2", "Google Authenticator");
		labelMap.put("com.rubenmayayo.reddit", "Boost for reddit");
		labelMap.put("us.zoom.videomeetings", "Zoom");
		labelMap.put("com.tencent.mm", "WeChat");
		labelMap.put("com.google.android.apps.podcasts", "Google Podcasts");
		labelMap.put("com.audible.application", "Audible");
		labelMap.put("com.amazon.mp3", "Amazon Music");
		labelMap.put("com.mi.android.globalFileexplorer", "Xiaomi File Manager");
		labelMap.put("com.google.android.play.games", "Google Play Games");
		labelMap.put("au.com.shiftyjelly.pocketcasts", "Pocket Casts");
		labelMap.put("com.oneplus.mms", "OnePlus Messages");
		labelMap.put("com.supercell.clashroyale", "Clash Royale");
		labelMap.put("com.binance.dev", "Binance");
		labelMap.put("com.shazam.android", "Shazam");
		labelMap.put("com.valvesoftware.android.steam.community", "Steam");
		labelMap.put("com.supercell.clashofclans", "Clash of Clans");
		labelMap.put("notion.id", "Notion");
		labelMap.put("com.alibaba.aliexpresshd", "AliExpress");
		labelMap.put("com.mxtech.videoplayer.ad", "MX Player");
		labelMap.put("com.phonepe.app", "PhonePe");
		labelMap.put("com.microsoft.skydrive", "Microsoft OneDrive");
		labelMap.put("com.azure.authenticator", "Microsoft Authenticator");
		labelMap.put("com.hbo.hbonow", "HBO Max");
		labelMap.put("com.ebay.mobile", "eBay");
		labelMap.put("com.mercadolibre", "Mercado Libre");
		labelMap.put("com.soundcloud.android", "SoundCloud");
		labelMap.put("com.google.android.apps.fitness", "Google Fit");
		labelMap.put("com.nu.production", "Nubank");
		labelMap.put("com.mojang.minecraftpe", "Minecraft");
		labelMap.put("com.vivaldi.browser", "Vivaldi Browser");
		labelMap.put("com.laurencedawson.reddit_sync.pro", "Sync for Reddit (Pro)");
		labelMap.put("ml.docilealligator.infinityforreddit", "Infinity for Reddit");
		labelMap.put("com.mobile.legends", "Mobile Legends");
		labelMap.put("com.google.android.apps.walletnfcrel", "Google Wallet");
		labelMap.put("com.chess", "Chess");
		labelMap.put("com.tinder", "Tinder");
		labelMap.put("org.mozilla.fenix", "Firefox Nightly");
		labelMap.put("com.samsung.knox.securefolder", "Secure Folder");
		labelMap.put("com.x8bit.bitwarden", "Bitwarden");
		labelMap.put("com.tencent.mobileqq", "QQ");
		labelMap.put("com.philips.lighting.hue2", "Philips Hue");
		labelMap.put("com.taobao.taobao", "Taobao");
		labelMap.put("com.andrewshu.android.reddit", "rif is fun for Reddit");
		labelMap.put("net.one97.paytm", "Paytm");
		labelMap.put("com.readdle.spark", "Spark Mail");
		labelMap.put("io.homeassistant.companion.android", "Home Assistant");
		labelMap.put("org.mozilla.firefox_beta", "Firefox Beta");
		labelMap.put("com.devhd.feedly", "Feedly");
		labelMap.put("ch.protonmail.android", "Proton Mail");
		labelMap.put("free.reddit.news", "Relay for reddit");
		labelMap.put("org.mozilla.focus", "Firefox Focus");
		labelMap.put("com.laurencedawson.reddit_sync", "Sync for Reddit");
		labelMap.put("reddit.news", "Relay for reddit (Pro)");
		labelMap.put("com.eg.android.AlipayGphone", "Alipay");
		labelMap.put("org.thunderdog.challegram", "Telegram X");
		labelMap.put("com.andrewshu.android.redditdonation", "rif is fun golden platinum");
		labelMap.put("com.textra", "Textra SMS");
		labelMap.put("com.paypal.android.p2pmobile", "PayPal");
		labelMap.put("com.urbandroid.sleep", "Sleep as Android");
		labelMap.put("ninja.sesame.app.edge", "Sesame Search");
		labelMap.put("com.bumble.app", "Bumble");
		labelMap.put("com.bereal.ft", "BeReal.");
		labelMap.put("pl.solidexplorer2", "Solid Explorer");
		labelMap.put("com.kiwibrowser.browser", "Kiwi Browser");
		labelMap.put("com.aspiro.tidal", "TIDAL Music");
		labelMap.put("in.startv.hotstar", "Hotstar");
		labelMap.put("com.miHoYo.GenshinImpact", "Genshin Impact");
		labelMap.put("com.fitbit.FitbitMobile", "Fitbit");
		labelMap.put("com.bilibili.app.in", "bilibili");
		labelMap.put("com.microsoft.todos", "Microsoft To Do");
		labelMap.put("com.revolut.revolut", "Revolut");
		labelMap.put("com.amazon.dee.app", "Amazon Alexa");
		labelMap.put("com.google.android.apps.docs.editors.sheets", "Google Sheets");
		labelMap.put("com.apple.android.music", "Apple Music");
		labelMap.put("com.ubercab.eats", "Uber Eats");
		labelMap.put("com.chrome.beta", "Chrome Beta");
		labelMap.put("com.garmin.android.apps.connectmobile", "Garmin Connect");
		labelMap.put("eu.faircode.email", "FairEmail");
		labelMap.put("com.google.ar.lens", "Google Lens");
		labelMap.put("in.swiggy.android", "Swiggy");
		labelMap.put("com.simplemobiletools.gallery.pro", "Simple Gallery Pro");
		labelMap.put("o.o.joey", "Joey for Reddit");
		labelMap.put("com.todoist", "Todoist");
		labelMap.put("com.samsung.android.app.watchmanager", "Galaxy Wearable (Samsung Gear)");
		labelMap.put("com.opera.gx", "Opera GX");
		labelMap.put("com.google.android.apps.tasks", "Google Tasks");
		labelMap.put("com.plexapp.android", "Plex");
		labelMap.put("com.flipkart.android", "Flipkart");
		labelMap.put("com.google.android.apps.googlevoice", "Google Voice");
		labelMap.put("com.imdb.mobile", "IMDb");
		labelMap.put("com.sec.android.app.shealth", "Samsung Health");
		labelMap.put("com.grindrapp.android", "Grindr");
		labelMap.put("com.application.zomato", "Zomato");
		labelMap.put("com.microsoft.office.onenote", "Microsoft OneNote");
		labelMap.put("com.grabtaxi.passenger", "Grab Superapp");
		labelMap.put("com.facebook.mlite", "Messenger Lite");
		labelMap.put("com.authy.authy", "Authy");
		labelMap.put("ch.threema.app", "Threema");
		labelMap.put("com.tumblr", "Tumblr");
		labelMap.put("com.google.android.apps.docs.editors.docs", "Google Docs");
		labelMap.put("com.microsoft.office.officehubrow", "Microsoft 365 (Office)");
		labelMap.put("com.google.android.videos", "Google TV");
		labelMap.put("org.zwanoo.android.speedtest", "Speedtest by Ookla");
		labelMap.put("com.google.android.apps.paidtasks", "Google Opinion Rewards");
		labelMap.put("com.google.android.apps.subscriptions.red", "Google One");
		labelMap.put("com.niksoftware.snapseed", "Snapseed");
		labelMap.put("com.github.android", "GitHub");
		labelMap.put("com.google.android.apps.books", "Google Play Books");
		labelMap.put("com.google.android.apps.googleassistant", "Google Assistant");
		labelMap.put("com.sony.songpal.mdr", "Sony");
		labelMap.put("com.airbnb.android", "Airbnb");
		labelMap.put("com.xiaomi.smarthome", "Xiaomi Home");
		labelMap.put("com.adobe.lrmobile", "Lightroom");
		labelMap.put("com.venmo", "Venmo");
		labelMap.put("com.adobe.reader", "Adobe Acrobat Reader");
		labelMap.put("com.booking", "Booking.com");
		labelMap.put("com.sec.android.app.voicenote", "Samsung Voice Recorder");
		labelMap.put("com.adobe.scan.android", "Adobe Scan");
		labelMap.put("com.samsung.android.oneconnect", "SmartThings");
		labelMap.put("org.wikipedia", "Wikipedia");
		labelMap.put("com.strava", "Strava");
		labelMap.put("org.kustom.widget", "KWGT Kustom Widget Maker");
		labelMap.put("com.google.android.apps.photosgo", "Gallery");
		labelMap.put("com.microsoft.bing", "Bing");
		labelMap.put("com.xiaomi.hm.health", "Zepp Life");
		labelMap.put("com.maxmpz.audioplayer", "Poweramp Music Player (Trial)");
		labelMap.put("com.dropbox.android", "Dropbox");
		labelMap.put("com.canva.editor", "Canva");
		labelMap.put("com.dd.doordash", "DoorDash");
		labelMap.put("com.oneplus.filemanager", "OnePlus File Manager");
		labelMap.put("com.google.android.inputmethod.latin", "Gboard");
		labelMap.put("com.ticktick.task", "TickTick");
		labelMap.put("net.zedge.android", "ZEDGE");
		labelMap.put("com.scee.psxandroid", "PlayStation App");
		labelMap.put("com.microsoft.office.word", "Microsoft Word");
		labelMap.put("com.digibites.accubattery", "Accu Battery");
		labelMap.put("com.Splitwise.SplitwiseMobile", "Splitwise");
		labelMap.put("com.google.android.apps.adm", "Google Find My Device");
		labelMap.put("com.termux", "Termux");
		labelMap.put("com.chase.sig.android", "Chase Mobile");
		labelMap.put("com.olacabs.customer", "Ola");
		labelMap.put("ch.protonvpn.android", "Proton VPN");
		labelMap.put("com.microsoft.office.officelens", "Microsoft Lens");
		labelMap.put("com.microsoft.xboxone.smartglass", "Xbox");
		labelMap.put("com.dreamplug.androidapp", "CRED");
		labelMap.put("deezer.android.app", "Deezer");
		labelMap.put("eu.thedarken.sdm", "SD Maid");
		labelMap.put("com.teslacoilsw.launcher", "Nova Launcher");
		labelMap.put("com.squareup.cash", "Cash App");
		labelMap.put("com.skype.raider", "Skype");
		labelMap.put("com.lazada.android", "Lazada");
		labelMap.put("com.google.android.apps.kids.familylink", "Google Family Link");
		labelMap.put("com.ideashower.readitlater.pro", "Pocket");
		labelMap.put("com.intsig.camscanner", "CamScanner");
		labelMap.put("com.google.android.apps.dynamite", "Google Chat");
		labelMap.put("de.hafas.android.db", "DB Navigator");
		labelMap.put("com.ingka.ikea.app", "IKEA");
		labelMap.put("com.crunchyroll.crunchyroid", "Crunchyroll");
		labelMap.put("com.oneplus.note", "OnePlus Notes");
		labelMap.put("com.tuya.smartlife", "Smart Life");
		labelMap.put("com.huawei.health", "Huawei Health");
		labelMap.put("com.deepl.mobiletranslator", "DeepL Translate");
		labelMap.put("com.sirma.mobile.bible.android", "YouVersion Bible App");
		labelMap.put("com.lastpass.lpandroid", "LastPass Password Manager");
		labelMap.put("com.lemon.lvoverseas", "CapCut");
		labelMap.put("com.microsoft.office.excel", "Microsoft Excel");
		labelMap.put("com.sec.android.app.music", "Samsung Music");
		labelMap.put("mega.privacy.android.app", "MEGA");
		labelMap.put("com.bt.bms", "BookMyShow");
		labelMap.put("com.ebay.kleinanzeigen", "Kleinanzeigen");
		labelMap.put("org.lichess.mobileapp", "lichess");
		labelMap.put("com.myntra.android", "Myntra");
		labelMap.put("com.samsung.android.spay", "Samsung Wallet (Samsung Pay)");
		labelMap.put("com.picsart.studio", "Picsart");
		labelMap.put("com.etsy.android", "Etsy");
		labelMap.put("com.goodreads", "Goodreads");
		labelMap.put("de.dhl.paket", "Post & DHL");
		labelMap.put("com.yahoo.mobile.client.android.mail", "Yahoo Mail");
		labelMap.put("com.openai.chatgpt", "ChatGPT");
		labelMap.put("com.sec.android.app.clockpackage", "Clock");
		labelMap.put("com.samsung.android.calendar", "Samsung Calendar");
		labelMap.put("md.obsidian", "Obsidian");
		labelMap.put("com.einnovation.temu", "Temu");
		labelMap.put("com.coloros.filemanager", "My Files");
		labelMap.put("com.oplus.games", "Games");
		labelMap.put("com.beeper.chat", "Beeper");
		labelMap.put("com.google.earth", "Google Earth");
		labelMap.put("com.life360.android.safetymapd", "Life360");
		labelMap.put("com.lidl.eci.lidlplus", "Lidl Plus");
		labelMap.put("ru.zdevs.zarchiver", "ZArchiver");
		labelMap.put("ee.mtakso.client", "Bolt");
		labelMap.put("xyz.blueskyweb.app", "Bluesky");
		labelMap.put("com.google.android.apps.youtube.creator", "YouTube Studio");
		labelMap.put("co.hinge.app", "Hinge");
		labelMap.put("com.samsung.android.voc", "Samsung Members");
		labelMap.put("com.nianticlabs.monsterhunter", "Monster Hunter Now");
		labelMap.put("com.jingdong.app.mall", "\u4eac\u4e1c");
		labelMap.put("com.xingin.xhs", "\u5c0f\u7ea2\u4e66");
		labelMap.put("com.mcdonalds.mobileapp", "McDonald's");
		labelMap.put("com.autonavi.minimap", "\u9ad8\u5fb7\u5730\u56fe");
		labelMap.put("com.HoYoverse.hkrpgoversea", "Honkai: Star Rail");
		labelMap.put("com.jio.media.ondemand", "JioCinema");
		labelMap.put("org.torproject.torbrowser", "Tor Browser");
		labelMap.put("com.ing.mobile", "ING Banking");
		labelMap.put("shondha.devapps.walls", "Shondha Walls");
		labelMap.put("com.google.android.apps.bard", "Google Gemini");
		labelMap.put("moe.shizuku.privileged.api", "Shizuku");
		labelMap.put("com.beemdevelopment.aegis", "Aegis Authenticator");
		labelMap.put("com.ichi2.anki", "AnkiDroid Flashcards");
		labelMap.put("com.microsoft.copilot", "Microsoft Copilot");
		labelMap.put("com.samsung.android.goodlock", "Samsung Good Lock");
		labelMap.put("com.samsung.android.dialer", "Samsung Phone");
		labelMap.put("de.danoeh.antennapod", "AntennaPod");
		labelMap.put("net.dinglisch.android.taskerm", "Tasker");
		labelMap.put("app.mihon", "Mihon");
		labelMap.put("com.sec.android.app.camera", "Samsung Camera");
		labelMap.put("com.looker.droidify", "Droid-ify");
		labelMap.put("proton.android.pass", "Proton Pass");
		labelMap.put("org.fdroid.fdroid", "F-Droid");
		labelMap.put("com.letterboxd.letterboxd", "Letterboxd");
		labelMap.put("com.samruston.buzzkill", "BuzzKill");
		labelMap.put("com.google.android.apps.recorder", "Recorder");
		labelMap.put("com.mihoyo.hoyolab", "HoYoLAB");
		labelMap.put("tv.plex.labs.plexamp", "Plexamp");
		labelMap.put("org.cromite.cromite", "Cromite");
		labelMap.put("com.bandcamp.android", "Bandcamp");
		labelMap.put("ai.perplexity.app.android", "Perplexity");
		labelMap.put("com.starfinanz.smob.android.sfinanzstatus", "Sparkasse");
		labelMap.put("com.kfc.us.mobile", "KFC");
		labelMap.put("com.emn8.mobilem8.nativeapp.bk", "Burger King");
		labelMap.put("com.Dominos", "Domino's Pizza");
		labelMap.put("com.starbucks.mobilecard", "Starbucks");
		labelMap.put("com.subway.mobile.subwayapp03", "Subway");
		labelMap.put("com.papajohns.android", "Papa Johns Pizza");
		labelMap.put("com.topjohnwu.magisk", "Magisk Manager");
		labelMap.put("com.grubhub.android", "Grubhub");
		labelMap.put("com.onepassword.android", "1Password");
		labelMap.put("com.samsung.android.messaging", "Samsung Messages");
		labelMap.put("com.google.android.GoogleCamera", "Pixel Camera");
		labelMap.put("net.daylio", "Daylio Journal");
		labelMap.put("com.naver.linewebtoon", "WEBTOON");
		labelMap.put("com.youneedabudget.evergreen.app", "YNAB");
		labelMap.put("com.hulu.plus", "Hulu");
		labelMap.put("com.globe.gcash.android", "GCash");
		labelMap.put("com.softpauer.f1timingapp2014.basic", "Formula 1 / F1 TV");
		labelMap.put("com.overdrive.mobile.android.libby", "Libby");
		labelMap.put("com.teslamotors.tesla", "Tesla");
		labelMap.put("com.udemy.android", "Udemy");
		labelMap.put("com.nytimes.android", "The New York Times");
		labelMap.put("com.zerodha.kite3", "Zerodha Kite");
		labelMap.put("co.uk.getmondo", "Monzo");
		labelMap.put("com.target.ui", "Target");
		labelMap.put("com.sonos.acr2", "Sonos");
		labelMap.put("com.android.camera", "Xiaomi Camera");
		labelMap.put("com.instructure.candroid", "Canvas Student");
		labelMap.put("com.snapwork.hdfc", "HDFC Bank");
		labelMap.put("com.bambuna.podcastaddict", "Podcast Addict");
		labelMap.put("com.transferwise.android", "Wise");
		labelMap.put("com.americanexpress.android.acctsvcs.us", "Amex");
		labelMap.put("cc.forestapp", "Forest");
		labelMap.put("eu.kanade.tachiyomi", "Tachiyomi");
		labelMap.put("br.com.brainweb.ifood", "iFood");
		labelMap.put("com.walmart.android", "Walmart");
		labelMap.put("com.blizzard.messenger", "Battle.net");
		labelMap.put("com.nextcloud.client", "Nextcloud");
		labelMap.put("com.disney.starplus", "Star+");
		labelMap.put("com.sbi.lotusintouch", "YONO SBI");
		labelMap.put("de.komoot.android", "komoot");
		labelMap.put("com.robtopx.geometryjump", "Geometry Dash");
		labelMap.put("com.fsck.k9", "K-9 Mail");
		labelMap.put("com.ninegag.android.app", "9GAG");
		labelMap.put("com.konylabs.capitalone", "Capital One Mobile");
		labelMap.put("com.citymapper.app.release", "Citymapper");
		labelMap.put("com.stremio.one", "Stremio");
		labelMap.put("com.espn.score_center", "ESPN");
		labelMap.put("com.nintendo.znca", "Nintendo Switch Online");
		labelMap.put("com.evernote", "Evernote");
		labelMap.put("com.tokopedia.tkpd", "Tokopedia");
		labelMap.put("com.yum.pizzahut", "Pizza Hut");
		labelMap.put("com.fluidtouch.noteshelf2", "Noteshelf");
		labelMap.put("com.tophatch.concepts", "Concepts");
		labelMap.put("com.endel.endel", "Endel");
		labelMap.put("com.spotlightsix.zentimerlite2", "Insight Timer");
		labelMap.put("xyz.appmaker.kibcko", "Lex");
		labelMap.put("ai.muditalabs", "Mudita Labs");
		labelMap.put("com.screenzen", "ScreenZen");
		labelMap.put("com.xodo.pdf.reader", "Xodo PDF");
		labelMap.put("org.wakingup.android", "Waking Up");
		labels = labelMap;
		
		final LinkedHashMap colorMap = new LinkedHashMap();
		colorMap.put("dralalio.launcher", -16580276);
		Integer googleBlue = -12417548;
		colorMap.put("com.android.vending", googleBlue);
		Helpers.putIntPair(-9605678, colorMap, "com.samsung.android.game.gamehome", -16774363, "org.jellyfin.mobile");
		Integer black = -16777216;
		Helpers.putIntegerAndInt(colorMap, "com.patreon.android", black, -1899245, "com.jio.myjio");
		Helpers.putIntPair(-12492801, colorMap, "com.vivo.website", -212213, "com.samsung.sree");
		Helpers.putIntPair(-12151304, colorMap, "com.mi.android.globalminusscreen", -14386977,
				"com.motorola.motodisplay");
		Helpers.putIntPair(-14586834, colorMap, "sen.drafting", -568541, "sen.typinghero");
		Helpers.putIntPair(-11751600, colorMap, "android.apps.wellbeing", -15112238,
				"com.google.android.apps.safetyhub");
		Helpers.putIntPair(-769226, colorMap, "com.ashwhale.sepush.eskom", -12723068,
				"com.google.android.apps.betterbug");
		Helpers.putIntPair(-77237, colorMap, "com.android.stk", -12164153, "com.samsung.android.app.reminder");
		Helpers.putIntPair(-592390, colorMap, "org.joinmastodon.android", -1835008, "com.myairtelapp");
		Helpers.putIntegerAndInt(colorMap, "com.medium.reader", black, -8708190, "com.epicgames.fortnite");
		Helpers.putIntPair(-7457803, colorMap, "com.samsung.android.arzone", -1179264,
				"com.samsung.android.app.spage");
		Helpers.putIntPair(-3875073, colorMap, "tw.nekomimi.nekogram", -10274052, "com.digilocker.android");
		Helpers.putIntPair(-1169609, colorMap, "com.mventus.selfcare.activity", -5871873, "com.realme.link");
		Integer white = -1;
		Helpers.putIntegerAndInt(colorMap, "com.thetileapp.tile", white, -879360,
				"com.samsung.android.smartsuggestions");
		Helpers.putPair(-735100, colorMap, "com.alphainventor.filemanager",
				"com.instagram.barcelona", black);
		Helpers.putIntPair(-2031872, colorMap, "~pwa.intelligence", -12129181, "com.whatsapp");
		Helpers.putIntegerAndInt(colorMap, "com.android.chrome", googleBlue, -13576355, "com.spotify.music");
		Integer red = -65536;
		Helpers.putIntegerAndInt(colorMap, "com.google.android.youtube", red, -1424843,
				"com.google.android.gm");
		colorMap.put("com.instagram.android", -65442);
		Integer darkBlue = -16754740;
		colorMap.put("com.google.android.dialer", darkBlue);
		Helpers.putIntPair(-15226114, colorMap, "com.facebook.katana", -7454977, "com.facebook.orca");
		Helpers.putPair(-13326254, colorMap, "com.google.android.apps.maps",
				"com.google.android.googlequicksearchbox", googleBlue);
		colorMap.put("com.google.android.apps.messaging", darkBlue);
		Helpers.putIntegerAndInt(colorMap, "com.twitter.android", black, -13456153,
				"org.telegram.messenger");
		Helpers.putIntPair(-10983950, colorMap, "com.discord", -740352, "com.google.android.apps.photos");
		Helpers.putIntPair(-5305319, colorMap, "com.netflix.mediaclient", -1024, "com.snapchat.android");
		Helpers.putIntPair(-14289682, colorMap, "com.zhiliaoapp.musically", -15763244,
				"com.microsoft.office.outlook");
		Helpers.putIntPair(-43770, colorMap, "com.reddit.frontpage", -4128704, "com.sec.android.gallery3d");
		colorMap.put("com.google.android.calendar", googleBlue);
		Helpers.putIntegerAndInt(colorMap, "com.google.android.apps.youtube.music", red, -12945680,
				"org.thoughtcrime.securesms");
		Helpers.putIntPair(-2575757, colorMap, "com.amazon.mShop.android.shopping", -17920,
				"com.google.android.keep");
		colorMap.put("com.google.android.deskclock", -11760652);
		Integer mediumBlue = -12089100;
		colorMap.put("com.google.android.apps.magazines", mediumBlue);
		Helpers.putIntPair(-27392, colorMap, "org.mozilla.firefox", -7256321, "tv.twitch.android.app");
		Helpers.putIntPair(-8879361, colorMap, "com.sec.android.app.sbrowser", -8682517, "com.microsoft.teams");
		Helpers.putIntPair(-1703901, colorMap, "com.pinterest", -57344, "com.brave.browser");
		Helpers.putPair(-16737577, colorMap, "com.amazon.avod.thirdpartyclient",
				"com.google.android.apps.docs", googleBlue);
		Helpers.putIntegerAndInt(colorMap, "com.google.android.calculator", googleBlue, -11760651,
				"com.google.android.apps.translate");
		Helpers.putIntPair(-14317057, colorMap, "com.truecaller", -7884797, "com.sec.android.app.popupcalculator");
		Helpers.putIntPair(-13578753, colorMap, "com.waze", -2089382, "com.Slack");
		Helpers.putIntPair(-16095550, colorMap, "com.linkedin.android", -16614443, "com.microsoft.emmx");
		Helpers.putIntegerAndInt(colorMap, "com.google.android.apps.nbu.files", googleBlue, -1662926,
				"com.sec.android.app.myfiles");
		Integer green = -16733113;
		Helpers.putIntegerAndInt(colorMap, "com.google.android.apps.tachyon", green, -15579752,
				"com.disney.disneyplus");
		Helpers.putPair(-1885668, colorMap, "com.nianticlabs.pokemongo",
				"com.google.android.apps.chromecast.app", mediumBlue);
		Helpers.putIntPair(-2205645, colorMap, "com.duckduckgo.mobile.android", -160456, "com.miui.calculator");
		Helpers.putIntPair(-15173646, colorMap, "com.facebook.lite", -8861696, "com.duolingo");
		Helpers.putIntPair(-12809288, colorMap, "com.amazon.kindle", -11093275, "com.activision.callofduty.shooter");
		Helpers.putIntPair(-14830348, colorMap, "com.oneplus.gallery", -1483984, "com.samsung.android.app.notes");
		Helpers.putIntegerAndInt(colorMap, "com.google.android.apps.nbu.paisa.user", googleBlue, -46261,
				"com.opera.browser");
		Helpers.putIntPair(-1819595, colorMap, "com.samsung.android.email.provider", -30720, "org.videolan.vlc");
		colorMap.put("com.google.android.contacts", darkBlue);
		Helpers.putIntegerAndInt(colorMap, "com.ubercab", black, -14501297, "jp.naver.line.android");
		Helpers.putIntPair(-12129181, colorMap, "com.whatsapp.w4b", -11427735, "com.google.android.apps.classroom");
		Helpers.putPair(-7837962, colorMap, "com.viber.voip",
				"com.google.android.apps.authenticator2", googleBlue);
		Helpers.putIntPair(-895144, colorMap, "com.rubenmayayo.reddit", -16753670, "us.zoom.videomeetings");
		Helpers.putIntPair(-16523924, colorMap, "com.tencent.mm", -345848, "com.google.android.apps.podcasts");
		Helpers.putIntPair(-30198, colorMap, "com.audible.application", -14298662, "com.amazon.mp3");
		Helpers.putIntPair(-19712, colorMap, "com.mi.android.globalFileexplorer", -15171528,
				"com.google.android.play.games");
		Helpers.putIntPair(-770505, colorMap, "au.com.shiftyjelly.pocketcasts", -16075366, "com.oneplus.mms");
		Helpers.putIntPair(-43173, colorMap, "com.supercell.clashroyale", -735711, "com.binance.dev");
		Helpers.putIntPair(-16742145, colorMap, "com.shazam.android", -15587754,
				"com.valvesoftware.android.steam.community");
		Helpers.putPair(-11398030, colorMap, "com.supercell.clashofclans", "notion.id", white);
		Helpers.putIntPair(-1692156, colorMap, "com.alibaba.aliexpresshd", -12808976, "com.mxtech.videoplayer.ad");
		Helpers.putIntPair(-10541665, colorMap, "com.phonepe.app", -15360793, "com.microsoft.skydrive");
		Helpers.putIntPair(-16420409, colorMap, "com.azure.authenticator", -16767000, "com.hbo.hbonow");
		Helpers.putIntPair(-16751406, colorMap, "com.ebay.mobile", -6656, "com.mercadolibre");
		Helpers.putIntPair(-39424, colorMap, "com.soundcloud.android", -15433275, "com.google.android.apps.fitness");
		Helpers.putIntPair(-8254767, colorMap, "com.nu.production", -15761393, "com.mojang.minecraftpe");
		Helpers.putIntPair(-1099463, colorMap, "com.vivaldi.browser", -33242, "com.laurencedawson.reddit_sync.pro");
		Helpers.putIntPair(-15981498, colorMap, "ml.docilealligator.infinityforreddit", -13083702,
				"com.mobile.legends");
		Helpers.putIntegerAndInt(colorMap, "com.google.android.apps.walletnfcrel", googleBlue, -8542640,
				"com.chess");
		Helpers.putIntPair(-182667, colorMap, "com.tinder", -9092379, "org.mozilla.fenix");
		Helpers.putIntPair(-14578991, colorMap, "com.samsung.knox.securefolder", -15245860, "com.x8bit.bitwarden");
		Helpers.putIntPair(-1564897, colorMap, "com.tencent.mobileqq", -16032041, "com.philips.lighting.hue2");
		Helpers.putIntPair(-44032, colorMap, "com.taobao.taobao", -8800287, "com.andrewshu.android.reddit");
		Helpers.putIntPair(-16729867, colorMap, "net.one97.paytm", -12726020, "com.readdle.spark");
		Helpers.putIntPair(-12468747, colorMap, "io.homeassistant.companion.android", -27392,
				"org.mozilla.firefox_beta");
		Helpers.putIntPair(-14633914, colorMap, "com.devhd.feedly", -9614593, "ch.protonmail.android");
		Helpers.putIntPair(-13142305, colorMap, "free.reddit.news", -10471236, "org.mozilla.focus");
		Helpers.putIntPair(-33242, colorMap, "com.laurencedawson.reddit_sync", -13142305, "reddit.news");
		Helpers.putIntPair(-16736023, colorMap, "com.eg.android.AlipayGphone", -9205342, "org.thunderdog.challegram");
		Helpers.putIntPair(-8800287, colorMap, "com.andrewshu.android.redditdonation", -15108398, "com.textra");
		Helpers.putIntPair(-16764793, colorMap, "com.paypal.android.p2pmobile", -1312774, "com.urbandroid.sleep");
		Helpers.putIntPair(-14662519, colorMap, "ninja.sesame.app.edge", -473292, "com.bumble.app");
		Helpers.putIntPair(-4408388, colorMap, "com.bereal.ft", -16540699, "pl.solidexplorer2");
		Helpers.putPair(-9775400, colorMap, "com.kiwibrowser.browser", "com.aspiro.tidal", black);
		Helpers.putIntPair(-14993536, colorMap, "in.startv.hotstar", -137264, "com.miHoYo.GenshinImpact");
		Helpers.putIntPair(-16731975, colorMap, "com.fitbit.FitbitMobile", -16732436, "com.bilibili.app.in");
		Helpers.putIntPair(-15181123, colorMap, "com.microsoft.todos", -15197153, "com.revolut.revolut");
		Helpers.putPair(-16670254, colorMap, "com.amazon.dee.app",
				"com.google.android.apps.docs.editors.sheets", green);
		Helpers.putIntPair(-381370, colorMap, "com.apple.android.music", -16334489, "com.ubercab.eats");
		Helpers.putIntegerAndInt(colorMap, "com.chrome.beta", googleBlue, -16207634,
				"com.garmin.android.apps.connectmobile");
		Helpers.putPair(-16540957, colorMap, "eu.faircode.email", "com.google.ar.lens", googleBlue);
		Helpers.putIntPair(-230893, colorMap, "in.swiggy.android", -689152, "com.simplemobiletools.gallery.pro");
		Helpers.putIntPair(-12945685, colorMap, "o.o.joey", -2080463, "com.todoist");
		Helpers.putIntPair(-11701779, colorMap, "com.samsung.android.app.watchmanager", -65464, "com.opera.gx");
		Helpers.putIntPair(-14252804, colorMap, "com.google.android.apps.tasks", -1331456, "com.plexapp.android");
		Helpers.putIntPair(-530384, colorMap, "com.flipkart.android", -13326253,
				"com.google.android.apps.googlevoice");
		Helpers.putIntPair(-670191, colorMap, "com.imdb.mobile", -16656235, "com.sec.android.app.shealth");
		Integer yellow = -13312;
		Helpers.putIntegerAndInt(colorMap, "com.grindrapp.android", yellow, -53180, "com.application.zomato");
		Helpers.putIntPair(-3513110, colorMap, "com.microsoft.office.onenote", -16731825, "com.grabtaxi.passenger");
		Helpers.putIntPair(-7389953, colorMap, "com.facebook.mlite", -905402, "com.authy.authy");
		Helpers.putIntPair(-16406977, colorMap, "ch.threema.app", -11436570, "com.tumblr");
		Helpers.putIntPair(-14252804, colorMap, "com.google.android.apps.docs.editors.docs", -12086820,
				"com.microsoft.office.officehubrow");
		Helpers.putIntegerAndInt(colorMap, "com.google.android.videos", googleBlue, -14013632,
				"org.zwanoo.android.speedtest");
		Helpers.putPair(-12154892, colorMap, "com.google.android.apps.paidtasks",
				"com.google.android.apps.subscriptions.red", googleBlue);
		Helpers.putIntPair(-7617975, colorMap, "com.niksoftware.snapseed", -14999773, "com.github.android");
		Helpers.putPair(-12526594, colorMap, "com.google.android.apps.books",
				"com.google.android.apps.googleassistant", googleBlue);
		Helpers.putIntPair(-867770, colorMap, "com.sony.songpal.mdr", -51108, "com.airbnb.android");
		Helpers.putIntPair(-15021946, colorMap, "com.xiaomi.smarthome", -16769482, "com.adobe.lrmobile");
		Helpers.putIntPair(-16740865, colorMap, "com.venmo", -5043456, "com.adobe.reader");
		Helpers.putIntPair(-16761963, colorMap, "com.booking", -1952732, "com.sec.android.app.voicenote");
		Helpers.putIntPair(-16741203, colorMap, "com.adobe.scan.android", -14971942,
				"com.samsung.android.oneconnect");
		Helpers.putIntegerAndInt(colorMap, "org.wikipedia", white, -234714, "com.strava");
		Helpers.putIntPair(-12089910, colorMap, "org.kustom.widget", -740352, "com.google.android.apps.photosgo");
		Helpers.putIntPair(-13320450, colorMap, "com.microsoft.bing", -29696, "com.xiaomi.hm.health");
		Helpers.putIntPair(-15850185, colorMap, "com.maxmpz.audioplayer", -16752130, "com.dropbox.android");
		Helpers.putIntPair(-16727091, colorMap, "com.canva.editor", -53240, "com.dd.doordash");
		Helpers.putPair(-22474, colorMap, "com.oneplus.filemanager",
				"com.google.android.inputmethod.latin", mediumBlue);
		Helpers.putIntPair(-12094726, colorMap, "com.ticktick.task", -8897104, "net.zedge.android");
		Helpers.putIntPair(-16679716, colorMap, "com.scee.psxandroid", -12474898, "com.microsoft.office.word");
		Helpers.putIntPair(-11804160, colorMap, "com.digibites.accubattery", -14892385,
				"com.Splitwise.SplitwiseMobile");
		Helpers.putPair(-14769310, colorMap, "com.google.android.apps.adm", "com.termux", black);
		Helpers.putIntPair(-16622424, colorMap, "com.chase.sig.android", -2629853, "com.olacabs.customer");
		Helpers.putIntPair(-7044865, colorMap, "ch.protonvpn.android", -2606335, "com.microsoft.office.officelens");
		Helpers.putPair(-15696880, colorMap, "com.microsoft.xboxone.smartglass",
				"com.dreamplug.androidapp", black);
		Helpers.putIntPair(-15592938, colorMap, "deezer.android.app", -6632608, "eu.thedarken.sdm");
		Helpers.putIntPair(-13282978, colorMap, "com.teslacoilsw.launcher", -16722383, "com.squareup.cash");
		Helpers.putIntPair(-16736026, colorMap, "com.skype.raider", -15049763, "com.lazada.android");
		Helpers.putIntegerAndInt(colorMap, "com.google.android.apps.kids.familylink", googleBlue, -1097642,
				"com.ideashower.readitlater.pro");
		Helpers.putPair(-14302044, colorMap, "com.intsig.camscanner",
				"com.google.android.apps.dynamite", green);
		Helpers.putIntPair(-1310698, colorMap, "de.hafas.android.db", -272108, "com.ingka.ikea.app");
		Helpers.putIntPair(-756447, colorMap, "com.crunchyroll.crunchyroid", -22750, "com.oneplus.note");
		Helpers.putIntPair(-14713089, colorMap, "com.tuya.smartlife", -29143, "com.huawei.health");
		Helpers.putIntPair(-15783098, colorMap, "com.deepl.mobiletranslator", -4244941,
				"com.sirma.mobile.bible.android");
		Helpers.putPair(-2936019, colorMap, "com.lastpass.lpandroid", "com.lemon.lvoverseas",
				white);
		Helpers.putIntPair(-15696831, colorMap, "com.microsoft.office.excel", -11231233, "com.sec.android.app.music");
		Helpers.putIntPair(-1570286, colorMap, "mega.privacy.android.app", -1623987, "com.bt.bms");
		Helpers.putIntPair(-4855743, colorMap, "com.ebay.kleinanzeigen", -262917, "org.lichess.mobileapp");
		Helpers.putIntPair(-713549, colorMap, "com.myntra.android", -14857790, "com.samsung.android.spay");
		Helpers.putIntPair(-16711698, colorMap, "com.picsart.studio", -957410, "com.etsy.android");
		Helpers.putPair(-724501, colorMap, "com.goodreads", "de.dhl.paket", yellow);
		Helpers.putPair(-8955393, colorMap, "com.yahoo.mobile.client.android.mail",
				"com.openai.chatgpt", white);
		Helpers.putIntPair(-12892984, colorMap, "com.sec.android.app.clockpackage", -16740691,
				"com.samsung.android.calendar");
		Helpers.putIntPair(-11853154, colorMap, "md.obsidian", -37632, "com.einnovation.temu");
		Helpers.putIntPair(-16681228, colorMap, "com.coloros.filemanager", -12241716, "com.oplus.games");
		Helpers.putPair(-13161872, colorMap, "com.beeper.chat", "com.google.earth", googleBlue);
		Helpers.putIntPair(-7974145, colorMap, "com.life360.android.safetymapd", -16756566, "com.lidl.eci.lidlplus");
		Helpers.putIntPair(-9915123, colorMap, "ru.zdevs.zarchiver", -15347594, "ee.mtakso.client");
		Helpers.putIntPair(-15287057, colorMap, "xyz.blueskyweb.app", -56064,
				"com.google.android.apps.youtube.creator");
		Helpers.putIntPair(-259, colorMap, "co.hinge.app", -14517761, "com.samsung.android.voc");
		Helpers.putIntPair(-1294, colorMap, "com.nianticlabs.monsterhunter", -53222, "com.jingdong.app.mall");
		Helpers.putPair(-56254, colorMap, "com.xingin.xhs", "com.mcdonalds.mobileapp", yellow);
		Helpers.putIntPair(-16739331, colorMap, "com.autonavi.minimap", -8259841, "com.HoYoverse.hkrpgoversea");
		Helpers.putIntPair(-2555763, colorMap, "com.jio.media.ondemand", -10866325, "org.torproject.torbrowser");
		Helpers.putIntPair(-38912, colorMap, "com.ing.mobile", -1024170, "shondha.devapps.walls");
		Helpers.putIntPair(-13527332, colorMap, "com.google.android.apps.bard", -11706693,
				"moe.shizuku.privileged.api");
		Helpers.putIntPair(-16752994, colorMap, "com.beemdevelopment.aegis", -15032609, "com.ichi2.anki");
		Helpers.putIntPair(-15624470, colorMap, "com.microsoft.copilot", -51824, "com.samsung.android.goodlock");
		Helpers.putIntPair(-13527461, colorMap, "com.samsung.android.dialer", -15946248, "de.danoeh.antennapod");
		Helpers.putIntPair(-26342, colorMap, "net.dinglisch.android.taskerm", -16754528, "app.mihon");
		Helpers.putIntPair(-1827758, colorMap, "com.sec.android.app.camera", -8791908, "com.looker.droidify");
		Helpers.putIntPair(-9024769, colorMap, "proton.android.pass", -15566893, "org.fdroid.fdroid");
		Helpers.putIntPair(-14012103, colorMap, "com.letterboxd.letterboxd", -8340, "com.samruston.buzzkill");
		Helpers.putIntPair(-1424587, colorMap, "com.google.android.apps.recorder", -10125320, "com.mihoyo.hoyolab");
		Helpers.putIntPair(-1855724, colorMap, "tv.plex.labs.plexamp", -14053026, "org.cromite.cromite");
		Helpers.putIntPair(-15815207, colorMap, "com.bandcamp.android", -197383, "ai.perplexity.app.android");
		Helpers.putIntegerAndInt(colorMap, "com.starfinanz.smob.android.sfinanzstatus", red, -1834965,
				"com.kfc.us.mobile");
		Helpers.putIntPair(-30925, colorMap, "com.emn8.mobilem8.nativeapp.bk", -15574611, "com.Dominos");
		Helpers.putIntPair(-16738212, colorMap, "com.starbucks.mobilecard", -870400, "com.subway.mobile.subwayapp03");
		Helpers.putIntPair(-2479844, colorMap, "com.papajohns.android", -16732517, "com.topjohnwu.magisk");
		Helpers.putIntPair(-29440, colorMap, "com.grubhub.android", -15062945, "com.onepassword.android");
		Helpers.putPair(-16739863, colorMap, "com.samsung.android.messaging",
				"com.google.android.GoogleCamera", googleBlue);
		Helpers.putIntPair(-15353968, colorMap, "net.daylio", -16722588, "com.naver.linewebtoon");
		Helpers.putIntPair(-13082917, colorMap, "com.youneedabudget.evergreen.app", -14817405, "com.hulu.plus");
		Helpers.putIntPair(-16745217, colorMap, "com.globe.gcash.android", -2030080,
				"com.softpauer.f1timingapp2014.basic");
		Helpers.putIntPair(-10282443, colorMap, "com.overdrive.mobile.android.libby", -3407872,
				"com.teslamotors.tesla");
		Helpers.putIntPair(-5950736, colorMap, "com.udemy.android", -526345, "com.nytimes.android");
		Helpers.putIntPair(-637414, colorMap, "com.zerodha.kite3", -15654095, "co.uk.getmondo");
		Helpers.putIntPair(-3407872, colorMap, "com.target.ui", -2580136, "com.sonos.acr2");
		Helpers.putIntPair(-59625, colorMap, "com.android.camera", -1953508, "com.instructure.candroid");
		Helpers.putIntPair(-1303516, colorMap, "com.snapwork.hdfc", -752343, "com.bambuna.podcastaddict");
		Helpers.putIntPair(-7869860, colorMap, "com.transferwise.android", -16748593,
				"com.americanexpress.android.acctsvcs.us");
		Helpers.putIntPair(-7550700, colorMap, "cc.forestapp", -13794370, "eu.kanade.tachiyomi");
		Helpers.putIntPair(-1370328, colorMap, "br.com.brainweb.ifood", -16748068, "com.walmart.android");
		Helpers.putIntPair(-16747296, colorMap, "com.blizzard.messenger", -15886366, "com.nextcloud.client");
		Helpers.putIntPair(-14936532, colorMap, "com.disney.starplus", -14155663, "com.sbi.lotusintouch");
		Helpers.putIntPair(-7615147, colorMap, "de.komoot.android", -16221024, "com.robtopx.geometryjump");
		Helpers.putPair(-54958, colorMap, "com.fsck.k9", "com.ninegag.android.app", black);
		Helpers.putIntPair(-3398617, colorMap, "com.konylabs.capitalone", -11877837, "com.citymapper.app.release");
		Helpers.putIntPair(-8692747, colorMap, "com.stremio.one", -2293760, "com.espn.score_center");
		Helpers.putIntPair(-1638390, colorMap, "com.nintendo.znca", -16734163, "com.evernote");
		Helpers.putIntPair(-527001, colorMap, "com.tokopedia.tkpd", -1098174, "com.yum.pizzahut");
		Helpers.putIntPair(-16619311, colorMap, "com.fluidtouch.noteshelf2", -20468, "com.tophatch.concepts");
		Helpers.putIntPair(-16515072, colorMap, "com.endel.endel", -2981586, "com.spotlightsix.zentimerlite2");
		Helpers.putIntPair(-24107, colorMap, "xyz.appmaker.kibcko", -6944568, "ai.muditalabs");
		Helpers.putIntPair(-9280029, colorMap, "com.screenzen", -3592896, "com.xodo.pdf.reader");
		colorMap.put("org.wakingup.android", -14473637);
		colors = colorMap;
	}
}
