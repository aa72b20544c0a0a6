/*
 * Builds static lookup tables once, while the class is initialized. The tables map category
 * phrases to category drawable ids, package names to bundled app-icon drawable ids, package names
 * to display labels, and package names to ARGB colors. The static block fills local maps and
 * assigns each one to its public static final field only after it is filled. Four public methods
 * each write a fixed set of pairs into whatever LinkedHashMap they receive. The block combines
 * them in different selections to make allIcons, extraIcons and appIcons. Every table is a
 * LinkedHashMap, so iteration follows first insertion, and putting a key again changes only its
 * value.
 */
package app.launcher;

import dralalio.launcher.R;

import java.util.LinkedHashMap;

// Maps app package names to their launcher icon resources.
public abstract class AppIconMap
{
	// Category name -> category icon drawable
	public static final LinkedHashMap<String, Integer> appIconsByPackage;
	/**
	 * Created by its own initializer, which runs before the static block because static
	 * initializers execute in source order. The block then fills it through populateIcons alone.
	 * It is a raw LinkedHashMap, so the compiler checks neither key nor value types. A wrongly
	 * typed put would only show up when a reader casts a value it gets back.
	 */
	public static final LinkedHashMap extraIcons = new LinkedHashMap();
	/**
	 * A blank final, assigned once inside the static block. It receives the map that was passed to
	 * fillIcons, populateAppIcons, populateIcons and fillIconMap, in that order. That makes it the
	 * widest icon table: every base package pair plus every alias key. It is a raw type, so
	 * readers must cast each value to Integer themselves.
	 */
	public static final LinkedHashMap allIcons;
	/**
	 * Declared with type parameters but created from a raw constructor, which compiles with an
	 * unchecked warning. It receives fillIcons and then populateIcons, so it holds the base
	 * package pairs without the alias keys that only allIcons gets. Its initializer runs before
	 * the static block, so the map already exists when the block fills it.
	 */
	public static final LinkedHashMap<String, Integer> appIcons = new LinkedHashMap();
	// Package name -> display label
	public static final LinkedHashMap appLabels;
	// Package name -> brand color (ARGB)
	public static final LinkedHashMap appColors;
	
	/**
	 * Runs once, when the JVM initializes the class on its first active use. Other threads that
	 * touch the class wait until it finishes, so readers of the fields only ever see completed
	 * maps. Each table is built in a local and assigned to its field at the end of its section. An
	 * exception thrown anywhere here surfaces as ExceptionInInitializerError, and the class stays
	 * unusable for the rest of the process.
	 */
	static
	{
		// Local raw map from category phrase to ic_ip_cat drawable id. Keys are lower-case phrases
		// with spaces, compared with String.equals. A lookup such as "Air Travel" or "air_travel"
		// therefore misses, and get returns null rather than any fallback drawable.
		final LinkedHashMap categoryIcons = new LinkedHashMap();
		// Every Helpers.putIntPair call in this section has the same argument layout: drawable id,
		// target map, key, second drawable id, second key. In each call the resource name of the
		// first id mirrors the first key, and the second id mirrors the second key. For example,
		// ic_ip_cat_air_travel sits beside "air travel" and ic_ip_cat_app_store beside "app
		// store". Keeping that adjacency is what keeps a pair correct when entries are added or
		// moved.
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
		// Keys may hold several words, and a phrase like this one is stored and matched as the
		// whole string, spaces included. No splitting or trimming happens anywhere in this class.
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
		// From this call on, the sequence passes the plain "game" key and then game genres, each
		// ending in " game". The one exception is a "settings" key placed among them further down.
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
		// The only non-game key among the genre calls. Its place in the call sequence affects only
		// the iteration order of the map, not lookup by key.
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
		// A single trailing key goes in with a plain put because putIntPair always takes two keys.
		// As the last write to this map, it is also the last entry in iteration order.
		categoryIcons.put("wrestling game", R.drawable.ic_ip_cat_wrestling_game);
		// Publishes the category map. Despite the field name, the keys stored are category
		// phrases, not package names. The raw local is assigned to a field typed
		// LinkedHashMap<String, Integer>, an unchecked conversion that the compiler allows with a
		// warning and that erasure leaves unchecked at run time.
		appIconsByPackage = categoryIcons;
		
		// One local map gathers all four icon sources and becomes allIcons. The order of the next
		// four calls matters only for keys written more than once. The last put decides the value,
		// while the entry keeps the iteration position of its first insertion.
		final LinkedHashMap icInterfaceIcons = new LinkedHashMap();
		// Base package pairs go in first, so they lead the iteration order of allIcons.
		fillIcons(icInterfaceIcons);
		// Adds alias keys for variants of base apps. Inside populateAppIcons the parameter has the
		// same name as the static category field and shadows it. These writes therefore land in
		// this local map, never in the category table.
		populateAppIcons(icInterfaceIcons);
		// Second block of base packages. These same pairs are all that extraIcons receives below,
		// and appIcons receives them as well.
		populateIcons(icInterfaceIcons);
		// Runs last, so any key it writes that an earlier call also wrote ends up with the value
		// written here. A base key that populateIcons stored, and that this method passes again
		// with the same drawable id, keeps both its value and its earlier iteration position.
		fillIconMap(icInterfaceIcons);
		
		// Assigned only after all four fills, so the final field refers to the complete union.
		allIcons = icInterfaceIcons;
		
		// extraIcons was created by its declaration above this block, so it is non-null here. It
		// receives only the populateIcons pairs: no fillIcons base pairs and no aliases.
		populateIcons(extraIcons);
		
		// appIcons gets the same two base sources that allIcons started with, in the same order,
		// but none of the alias keys.
		fillIcons(appIcons);
		// After this call appIcons matches the first and third sources of allIcons. Any key that
		// only the alias methods add will miss in appIcons and return null.
		populateIcons(appIcons);
		
		// Maps package name to display label. Values are String literals rather than resource ids,
		// so they are not localized through Android resources. Two packages may share a label,
		// because only keys must be unique.
		final LinkedHashMap labelMap = new LinkedHashMap();
		// The first key equals the package of the imported R class, so this entry labels the
		// launcher itself.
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
		// Keys are compared as whole strings. This key is not a prefix match for any longer
		// package name, and a lookup must pass exactly this text to hit it.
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
		// Keys are plain strings and need not be valid Java package names. This tilde-prefixed key
		// is matched exactly as written. The same literal is used in fillIcons and in the color
		// map, so all three tables agree on it.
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
		// Keys are case-sensitive. This one keeps an upper-case letter and is spelled the same way
		// in fillIcons and in the color map. A lower-cased lookup would return null.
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
		// A key that only adds a suffix to another key is a separate entry with its own label.
		// HashMap-style lookup does not fall back from the longer key to the shorter one.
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
		// Again a distinct key whose text extends an earlier one. Each variant needs its own entry
		// here, and in the icon and color tables, if it is to be found.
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
		// This label text is also used for another package earlier in the map. Duplicate values
		// are allowed, so a label cannot be used to find its package uniquely.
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
		// The Unicode escapes stand for non-Latin characters. The compiler translates them into
		// the characters themselves, so the stored label equals a literal typed directly with
		// those characters.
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
		// Published after the last put, so iteration over appLabels follows the order of the puts
		// in this section.
		appLabels = labelMap;
		
		// Maps package name to color, stored as a signed int in 0xAARRGGBB form. When alpha is
		// 0xFF the top bit is set, so every opaque color appears as a negative literal. For
		// example, 0xFF000000 is written as -16777216.
		final LinkedHashMap colorMap = new LinkedHashMap();
		// Plain put for the launcher's own package key. The int literal is autoboxed through
		// Integer.valueOf.
		colorMap.put("dralalio.launcher", -16580276);
		// Named Integer for a color shared by many packages. Autoboxing caches only -128 to 127,
		// so this value is one shared object only because it is boxed once here. Code reading
		// colors should compare them with equals or after unboxing, not with ==. Worked value:
		// -12417548 + 2^32 = 0xFF4285F4, that is alpha FF, red 42, green 85, blue F4.
		Integer googleBlue = -12417548;
		colorMap.put("com.android.vending", googleBlue);
		// putIntPair carries colors here with the same layout it has for drawables: color, map,
		// key, color, key. The map is raw, so the helper's value type is not checked against the
		// Integer use elsewhere.
		Helpers.putIntPair(-9605678, colorMap, "com.samsung.android.game.gamehome", -16774363, "org.jellyfin.mobile");
		// -16777216 is -(2^24), whose 32-bit pattern is 0xFF000000: fully opaque, with red, green
		// and blue all zero.
		Integer black = -16777216;
		// Helpers.putIntegerAndInt takes the map first, then a key with a boxed Integer, then an
		// int with a second key. In this section it is used exactly where the first color of a
		// pair is one of the named shared Integers. Every putIntPair call here receives only int
		// literals.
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
		// -1 has every bit set, 0xFFFFFFFF, so all four channels, alpha included, are 0xFF.
		Integer white = -1;
		Helpers.putIntegerAndInt(colorMap, "com.thetileapp.tile", white, -879360,
				"com.samsung.android.smartsuggestions");
		// Helpers.putPair takes an int, the map, two keys and then an Integer. In this section it
		// appears exactly where a named shared Integer is the trailing argument, after both keys.
		Helpers.putPair(-735100, colorMap, "com.alphainventor.filemanager",
				"com.instagram.barcelona", black);
		Helpers.putIntPair(-2031872, colorMap, "~pwa.intelligence", -12129181, "com.whatsapp");
		Helpers.putIntegerAndInt(colorMap, "com.android.chrome", googleBlue, -13576355, "com.spotify.music");
		// -65536 is -(2^16), pattern 0xFFFF0000: opaque, with red 0xFF and green and blue zero.
		Integer red = -65536;
		Helpers.putIntegerAndInt(colorMap, "com.google.android.youtube", red, -1424843,
				"com.google.android.gm");
		// A lone int goes in with a plain put. It is autoboxed to a fresh Integer, because the
		// value lies far outside the small-integer cache.
		colorMap.put("com.instagram.android", -65442);
		// -16754740 works out to 0xFF0057CC: 2^32 minus 16754740 is 0xFF000000 plus 22476, and
		// 22476 is 0x57CC. Three plain puts in this section use this Integer.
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
		// -12089100 works out to 0xFF4788F4. It is close to googleBlue, which is 0xFF4285F4, but
		// not equal to it. It is passed once by plain put and twice as the trailing argument of
		// putPair.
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
		// -16733113 works out to 0xFF00AC47: red zero, green 0xAC, blue 0x47.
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
		// The leading int here equals one passed earlier for another key. Equal ints outside the
		// cache box to separate Integer objects, so only equals comparisons treat the two colors
		// as the same.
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
		// The trailing white Integer is shared with other calls. Because Integer is immutable,
		// sharing one boxed object across many keys cannot let a change to one entry leak into
		// another.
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
		// Both colors in this call also occur earlier for other keys. Values need not be unique,
		// and nothing here maps a color back to its package.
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
		// -13312 is -0x3400, pattern 0xFFFFCC00: red 0xFF, green 0xCC, blue zero.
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
		// Black shows up again as a trailing putPair argument. The same Integer object also fills
		// the first slot of several putIntegerAndInt calls above.
		Helpers.putPair(-54958, colorMap, "com.fsck.k9", "com.ninegag.android.app", black);
		Helpers.putIntPair(-3398617, colorMap, "com.konylabs.capitalone", -11877837, "com.citymapper.app.release");
		Helpers.putIntPair(-8692747, colorMap, "com.stremio.one", -2293760, "com.espn.score_center");
		Helpers.putIntPair(-1638390, colorMap, "com.nintendo.znca", -16734163, "com.evernote");
		Helpers.putIntPair(-527001, colorMap, "com.tokopedia.tkpd", -1098174, "com.yum.pizzahut");
		Helpers.putIntPair(-16619311, colorMap, "com.fluidtouch.noteshelf2", -20468, "com.tophatch.concepts");
		Helpers.putIntPair(-16515072, colorMap, "com.endel.endel", -2981586, "com.spotlightsix.zentimerlite2");
		Helpers.putIntPair(-24107, colorMap, "xyz.appmaker.kibcko", -6944568, "ai.muditalabs");
		Helpers.putIntPair(-9280029, colorMap, "com.screenzen", -3592896, "com.xodo.pdf.reader");
		// The final unpaired key goes in with a plain put.
		colorMap.put("org.wakingup.android", -14473637);
		// A package absent from this map gives null from get. Unboxing that null straight into an
		// int throws NullPointerException, so callers need a null check first.
		appColors = colorMap;
	}

    // Registers the bundled icon drawable for each known package name, two entries per call.
    public static void fillIcons(LinkedHashMap map) {
        // Writes into the caller's map without clearing it. On a non-empty map the pairs merge in
        // and replace the values of keys already present. The raw parameter type accepts both the
        // raw local that becomes allIcons and the generic appIcons. Values are R.drawable int ids,
        // which must be resolved through Android Resources before anything is drawn.
        Helpers.putIntPair(R.drawable.ic_ip_app_dralalio_launcher, map, "dralalio.launcher",
                R.drawable.ic_ip_app_com_android_vending, "com.android.vending");
        Helpers.putIntPair(R.drawable.ic_ip_app_samsung_gamelauncher, map, "com.samsung.android.game.gamehome",
                R.drawable.ic_ip_app_org_jellyfin_mobile, "org.jellyfin.mobile");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_patreon_android, map, "com.patreon.android",
                R.drawable.ic_ip_app_com_jio_myjio, "com.jio.myjio");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_vivo_website, map, "com.vivo.website",
                R.drawable.ic_ip_app_com_samsung_sree, "com.samsung.sree");
        // A call may wrap across three lines, but the layout stays id, map, key, id, key. Reading
        // by argument position is the only way to tell which id belongs to which key.
        Helpers.putIntPair(R.drawable.ic_ip_app_com_mi_android_globalminusscreen, map,
                "com.mi.android.globalminusscreen", R.drawable.ic_ip_app_com_motorola_motodisplay,
                "com.motorola.motodisplay");
        Helpers.putIntPair(R.drawable.ic_ip_app_sen_drafting, map, "sen.drafting",
                R.drawable.ic_ip_app_sen_typinghero, "sen.typinghero");
        Helpers.putIntPair(R.drawable.ic_ip_app_android_apps_wellbeing, map, "android.apps.wellbeing",
                R.drawable.ic_ip_app_com_google_android_apps_safetyhub, "com.google.android.apps.safetyhub");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_ashwhale_sepush_eskom, map, "com.ashwhale.sepush.eskom",
                R.drawable.ic_ip_app_com_google_android_apps_betterbug, "com.google.android.apps.betterbug");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_android_stk, map, "com.android.stk",
                R.drawable.ic_ip_app_com_samsung_android_app_reminder, "com.samsung.android.app.reminder");
        Helpers.putIntPair(R.drawable.ic_ip_app_org_joinmastodon_android, map, "org.joinmastodon.android",
                R.drawable.ic_ip_app_com_myairtelapp, "com.myairtelapp");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_medium_reader, map, "com.medium.reader",
                R.drawable.ic_ip_app_com_epicgames_fortnite, "com.epicgames.fortnite");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_samsung_android_arzone, map, "com.samsung.android.arzone",
                R.drawable.ic_ip_app_com_samsung_android_app_spage, "com.samsung.android.app.spage");
        Helpers.putIntPair(R.drawable.ic_ip_app_tw_nekomimi_nekogram, map, "tw.nekomimi.nekogram",
                R.drawable.ic_ip_app_com_android_egg, "com.android.egg");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_digilocker_android, map, "com.digilocker.android",
                R.drawable.ic_ip_app_com_mventus_selfcare_activity, "com.mventus.selfcare.activity");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_realme_link, map, "com.realme.link",
                R.drawable.ic_ip_app_com_thetileapp_tile, "com.thetileapp.tile");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_samsung_android_smartsuggestions, map,
                "com.samsung.android.smartsuggestions", R.drawable.ic_ip_app_com_alphainventor_filemanager,
                "com.alphainventor.filemanager");
        // The second key here is the tilde-prefixed string that the label and color tables also
        // use. Its drawable name does not spell that key, so pairs must be matched by argument
        // position, not by deriving resource names from keys.
        Helpers.putIntPair(R.drawable.ic_ip_app_com_instagram_barcelona, map, "com.instagram.barcelona",
                R.drawable.ic_ip_app_the_intelligence_insider, "~pwa.intelligence");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_whatsapp, map, "com.whatsapp",
                R.drawable.ic_ip_app_com_android_chrome, "com.android.chrome");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_spotify_music, map, "com.spotify.music",
                R.drawable.ic_ip_app_com_google_android_youtube, "com.google.android.youtube");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_google_android_gm, map, "com.google.android.gm",
                R.drawable.ic_ip_app_com_instagram_android, "com.instagram.android");
        // Each call adds its keys in argument order. Across the whole method, the sequence of
        // calls therefore fixes where these base keys sit in iteration order.
        Helpers.putIntPair(R.drawable.ic_ip_app_com_google_android_dialer, map, "com.google.android.dialer",
                R.drawable.ic_ip_app_com_facebook_katana, "com.facebook.katana");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_facebook_orca, map, "com.facebook.orca",
                R.drawable.ic_ip_app_com_google_android_apps_maps, "com.google.android.apps.maps");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_google_android_googlequicksearchbox, map,
                "com.google.android.googlequicksearchbox", R.drawable.ic_ip_app_com_google_android_apps_messaging,
                "com.google.android.apps.messaging");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_twitter_android, map, "com.twitter.android",
                R.drawable.ic_ip_app_org_telegram_messenger, "org.telegram.messenger");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_discord, map, "com.discord",
                R.drawable.ic_ip_app_com_google_android_apps_photos, "com.google.android.apps.photos");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_netflix_mediaclient, map, "com.netflix.mediaclient",
                R.drawable.ic_ip_app_com_snapchat_android, "com.snapchat.android");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_zhiliaoapp_musically, map, "com.zhiliaoapp.musically",
                R.drawable.ic_ip_app_com_microsoft_office_outlook, "com.microsoft.office.outlook");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_reddit_frontpage, map, "com.reddit.frontpage",
                R.drawable.ic_ip_app_com_sec_android_gallery3d, "com.sec.android.gallery3d");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_google_android_calendar, map, "com.google.android.calendar",
                R.drawable.ic_ip_app_com_google_android_apps_youtube_music, "com.google.android.apps.youtube.music");
        Helpers.putIntPair(R.drawable.ic_ip_app_org_thoughtcrime_securesms, map, "org.thoughtcrime.securesms",
                R.drawable.ic_ip_app_com_amazon_mshop_android_shopping, "com.amazon.mShop.android.shopping");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_google_android_keep, map, "com.google.android.keep",
                R.drawable.ic_ip_app_com_google_android_deskclock, "com.google.android.deskclock");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_google_android_apps_magazines, map,
                "com.google.android.apps.magazines", R.drawable.ic_ip_app_org_mozilla_firefox, "org.mozilla.firefox");
        Helpers.putIntPair(R.drawable.ic_ip_app_tv_twitch_android_app, map, "tv.twitch.android.app",
                R.drawable.ic_ip_app_com_sec_android_app_sbrowser, "com.sec.android.app.sbrowser");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_microsoft_teams, map, "com.microsoft.teams",
                R.drawable.ic_ip_app_com_pinterest, "com.pinterest");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_brave_browser, map, "com.brave.browser",
                R.drawable.ic_ip_app_com_amazon_avod_thirdpartyclient, "com.amazon.avod.thirdpartyclient");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_google_android_apps_docs, map,
                "com.google.android.apps.docs", R.drawable.ic_ip_app_com_google_android_calculator,
                "com.google.android.calculator");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_google_android_apps_translate, map,
                "com.google.android.apps.translate", R.drawable.ic_ip_app_com_truecaller, "com.truecaller");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_sec_android_app_popupcalculator, map,
                "com.sec.android.app.popupcalculator", R.drawable.ic_ip_app_com_waze, "com.waze");
        // Android resource names are lower case, so the key "com.Slack" pairs with
        // ic_ip_app_com_slack. The key keeps its capital letter so that it matches the identical
        // literal in the label and color tables.
        Helpers.putIntPair(R.drawable.ic_ip_app_com_slack, map, "com.Slack",
                R.drawable.ic_ip_app_com_linkedin_android, "com.linkedin.android");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_microsoft_emmx, map, "com.microsoft.emmx",
                R.drawable.ic_ip_app_com_google_android_apps_nbu_files, "com.google.android.apps.nbu.files");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_sec_android_app_myfiles, map, "com.sec.android.app.myfiles",
                R.drawable.ic_ip_app_com_google_android_apps_tachyon, "com.google.android.apps.tachyon");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_disney_disneyplus, map, "com.disney.disneyplus",
                R.drawable.ic_ip_app_com_nianticlabs_pokemongo, "com.nianticlabs.pokemongo");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_google_android_apps_chromecast_app, map,
                "com.google.android.apps.chromecast.app", R.drawable.ic_ip_app_com_duckduckgo_mobile_android,
                "com.duckduckgo.mobile.android");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_miui_calculator, map, "com.miui.calculator",
                R.drawable.ic_ip_app_com_facebook_lite, "com.facebook.lite");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_duolingo, map, "com.duolingo",
                R.drawable.ic_ip_app_com_amazon_kindle, "com.amazon.kindle");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_activision_callofduty_shooter, map,
                "com.activision.callofduty.shooter", R.drawable.ic_ip_app_com_oneplus_gallery, "com.oneplus.gallery");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_samsung_android_app_notes, map,
                "com.samsung.android.app.notes", R.drawable.ic_ip_app_com_google_android_apps_nbu_paisa_user,
                "com.google.android.apps.nbu.paisa.user");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_opera_browser, map, "com.opera.browser",
                R.drawable.ic_ip_app_com_samsung_android_email_provider, "com.samsung.android.email.provider");
        Helpers.putIntPair(R.drawable.ic_ip_app_org_videolan_vlc, map, "org.videolan.vlc",
                R.drawable.ic_ip_app_com_google_android_contacts, "com.google.android.contacts");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_ubercab, map, "com.ubercab",
                R.drawable.ic_ip_app_jp_naver_line_android, "jp.naver.line.android");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_whatsapp_w4b, map, "com.whatsapp.w4b",
                R.drawable.ic_ip_app_com_google_android_apps_classroom, "com.google.android.apps.classroom");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_viber_voip, map, "com.viber.voip",
                R.drawable.ic_ip_app_com_google_android_apps_authenticator2, "com.google.android.apps.authenticator2");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_rubenmayayo_reddit, map, "com.samroe.reddit",
                R.drawable.ic_ip_app_us_zoom_videomeetings, "us.zoom.videomeetings");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_tencent_mm, map, "com.tencent.mm",
                R.drawable.ic_ip_app_com_google_android_apps_podcasts, "com.google.android.apps.podcasts");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_audible_application, map, "com.audible.application",
                R.drawable.ic_ip_app_com_amazon_mp3, "com.amazon.mp3");
        // The same lower-casing applies here. A key with an upper-case letter sits beside a
        // resource name written entirely in lower case.
        Helpers.putIntPair(R.drawable.ic_ip_app_com_mi_android_globalfileexplorer, map,
                "com.mi.android.globalFileexplorer", R.drawable.ic_ip_app_com_google_android_play_games,
                "com.google.android.play.games");
        Helpers.putIntPair(R.drawable.ic_ip_app_au_com_shiftyjelly_pocketcasts, map,
                "au.com.shiftyjelly.pocketcasts", R.drawable.ic_ip_app_com_oneplus_mms, "com.oneplus.mms");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_supercell_clashroyale, map, "com.supercell.clashroyale",
                R.drawable.ic_ip_app_com_binance_dev, "com.binance.dev");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_shazam_android, map, "com.shazam.android",
                R.drawable.ic_ip_app_com_valvesoftware_android_steam_community,
                "com.valvesoftware.android.steam.community");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_supercell_clashofclans, map, "com.supercell.clashofclans",
                R.drawable.ic_ip_app_notion_id, "notion.id");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_alibaba_aliexpresshd, map, "com.alibaba.aliexpresshd",
                R.drawable.ic_ip_app_com_mxtech_videoplayer_ad, "com.mxtech.videoplayer.ad");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_phonepe_app, map, "com.phonepe.app",
                R.drawable.ic_ip_app_com_microsoft_skydrive, "com.microsoft.skydrive");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_azure_authenticator, map, "com.azure.authenticator",
                R.drawable.ic_ip_app_com_hbo_hbonow, "com.hbo.hbonow");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_ebay_mobile, map, "com.ebay.mobile",
                R.drawable.ic_ip_app_com_mercadolibre, "com.mercadolibre");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_soundcloud_android, map, "com.soundcloud.android",
                R.drawable.ic_ip_app_com_google_android_apps_fitness, "com.google.android.apps.fitness");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_nu_production, map, "com.nu.production",
                R.drawable.ic_ip_app_com_mojang_minecraftpe, "com.mojang.minecraftpe");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_vivaldi_browser, map, "com.vivaldi.browser",
                R.drawable.ic_ip_app_com_laurencedawson_reddit_sync_pro, "com.alexdoe.reddit_sync.pro");
        Helpers.putIntPair(R.drawable.ic_ip_app_ml_docilealligator_infinityforreddit, map,
                "ml.docilealligator.infinityforreddit", R.drawable.ic_ip_app_com_mobile_legends, "com.mobile.legends");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_google_android_apps_walletnfcrel, map,
                "com.google.android.apps.walletnfcrel", R.drawable.ic_ip_app_com_chess, "com.chess");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_tinder, map, "com.tinder",
                R.drawable.ic_ip_app_org_mozilla_fenix, "org.mozilla.fenix");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_samsung_knox_securefolder, map,
                "com.samsung.knox.securefolder", R.drawable.ic_ip_app_com_x8bit_bitwarden, "com.x8bit.bitwarden");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_tencent_mobileqq, map, "com.tencent.mobileqq",
                R.drawable.ic_ip_app_com_philips_lighting_hue2, "com.philips.lighting.hue2");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_taobao_taobao, map, "com.taobao.taobao",
                R.drawable.ic_ip_app_com_andrewshu_android_reddit, "com.kimpoe.android.reddit");
        Helpers.putIntPair(R.drawable.ic_ip_app_net_one97_paytm, map, "net.one97.paytm",
                R.drawable.ic_ip_app_com_readdle_spark, "com.readdle.spark");
        Helpers.putIntPair(R.drawable.ic_ip_app_io_homeassistant_companion_android, map,
                "io.homeassistant.companion.android", R.drawable.ic_ip_app_org_mozilla_firefox_beta,
                "org.mozilla.firefox_beta");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_devhd_feedly, map, "com.devhd.feedly",
                R.drawable.ic_ip_app_ch_protonmail_android, "ch.protonmail.android");
        Helpers.putIntPair(R.drawable.ic_ip_app_free_reddit_news, map, "free.reddit.news",
                R.drawable.ic_ip_app_org_mozilla_focus, "org.mozilla.focus");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_laurencedawson_reddit_sync, map,
                "com.alexdoe.reddit_sync", R.drawable.ic_ip_app_reddit_news, "reddit.news");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_eg_android_alipaygphone, map, "com.eg.android.AlipayGphone",
                R.drawable.ic_ip_app_org_thunderdog_challegram, "org.thunderdog.challegram");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_andrewshu_android_redditdonation, map,
                "com.kimpoe.android.redditdonation", R.drawable.ic_ip_app_com_textra, "com.textra");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_paypal_android_p2pmobile, map,
                "com.paypal.android.p2pmobile", R.drawable.ic_ip_app_com_urbandroid_sleep, "com.urbandroid.sleep");
        Helpers.putIntPair(R.drawable.ic_ip_app_ninja_sesame_app_edge, map, "ninja.sesame.app.edge",
                R.drawable.ic_ip_app_com_bumble_app, "com.bumble.app");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_bereal_ft, map, "com.bereal.ft",
                R.drawable.ic_ip_app_pl_solidexplorer2, "pl.solidexplorer2");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_kiwibrowser_browser, map, "com.kiwibrowser.browser",
                R.drawable.ic_ip_app_com_aspiro_tidal, "com.aspiro.tidal");
        // The second key mixes cases, while its drawable name is lower case. A lookup must use the
        // mixed-case key exactly.
        Helpers.putIntPair(R.drawable.ic_ip_app_in_startv_hotstar, map, "in.startv.hotstar",
                R.drawable.ic_ip_app_com_mihoyo_genshinimpact, "com.miHoYo.GenshinImpact");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_fitbit_fitbitmobile, map, "com.fitbit.FitbitMobile",
                R.drawable.ic_ip_app_com_bilibili_app_in, "com.bilibili.app.in");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_microsoft_todos, map, "com.microsoft.todos",
                R.drawable.ic_ip_app_com_revolut_revolut, "com.revolut.revolut");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_amazon_dee_app, map, "com.amazon.dee.app",
                R.drawable.ic_ip_app_com_google_android_apps_docs_editors_sheets,
                "com.google.android.apps.docs.editors.sheets");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_apple_android_music, map, "com.apple.android.music",
                R.drawable.ic_ip_app_com_ubercab_eats, "com.ubercab.eats");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_chrome_beta, map, "com.chrome.beta",
                R.drawable.ic_ip_app_com_garmin_android_apps_connectmobile, "com.garmin.android.apps.connectmobile");
        Helpers.putIntPair(R.drawable.ic_ip_app_eu_faircode_email, map, "eu.faircode.email",
                R.drawable.ic_ip_app_com_google_ar_lens, "com.google.ar.lens");
        Helpers.putIntPair(R.drawable.ic_ip_app_in_swiggy_android, map, "in.swiggy.android",
                R.drawable.ic_ip_app_com_simplemobiletools_gallery_pro, "com.simplemobiletools.gallery.pro");
        Helpers.putIntPair(R.drawable.ic_ip_app_o_o_joey, map, "o.o.joey", R.drawable.ic_ip_app_com_todoist,
                "com.todoist");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_samsung_android_app_watchmanager, map,
                "com.samsung.android.app.watchmanager", R.drawable.ic_ip_app_com_opera_gx, "com.opera.gx");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_google_android_apps_tasks, map,
                "com.google.android.apps.tasks", R.drawable.ic_ip_app_com_plexapp_android, "com.plexapp.android");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_flipkart_android, map, "com.flipkart.android",
                R.drawable.ic_ip_app_com_google_android_apps_googlevoice, "com.google.android.apps.googlevoice");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_imdb_mobile, map, "com.imdb.mobile",
                R.drawable.ic_ip_app_com_sec_android_app_shealth, "com.sec.android.app.shealth");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_grindrapp_android, map, "com.grindrapp.android",
                R.drawable.ic_ip_app_com_application_zomato, "com.application.zomato");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_microsoft_office_onenote, map,
                "com.microsoft.office.onenote", R.drawable.ic_ip_app_com_grabtaxi_passenger, "com.grabtaxi.passenger");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_facebook_mlite, map, "com.facebook.mlite",
                R.drawable.ic_ip_app_com_authy_authy, "com.authy.authy");
        Helpers.putIntPair(R.drawable.ic_ip_app_ch_threema_app, map, "ch.threema.app",
                R.drawable.ic_ip_app_com_tumblr, "com.tumblr");
        // A three-line wrap. The second key is passed after its id on the last line, and nothing
        // else is different.
        Helpers.putIntPair(R.drawable.ic_ip_app_com_google_android_apps_docs_editors_docs, map,
                "com.google.android.apps.docs.editors.docs", R.drawable.ic_ip_app_com_microsoft_office_officehubrow,
                "com.microsoft.office.officehubrow");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_google_android_videos, map, "com.google.android.videos",
                R.drawable.ic_ip_app_org_zwanoo_android_speedtest, "org.zwanoo.android.speedtest");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_google_android_apps_paidtasks, map,
                "com.google.android.apps.paidtasks", R.drawable.ic_ip_app_com_google_android_apps_subscriptions_red,
                "com.google.android.apps.subscriptions.red");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_niksoftware_snapseed, map, "com.niksoftware.snapseed",
                R.drawable.ic_ip_app_com_github_android, "com.github.android");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_google_android_apps_books, map,
                "com.google.android.apps.books", R.drawable.ic_ip_app_com_google_android_apps_googleassistant,
                "com.google.android.apps.googleassistant");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_sony_songpal_mdr, map, "com.sony.songpal.mdr",
                R.drawable.ic_ip_app_com_airbnb_android, "com.airbnb.android");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_xiaomi_smarthome, map, "com.xiaomi.smarthome",
                R.drawable.ic_ip_app_com_adobe_lrmobile, "com.adobe.lrmobile");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_venmo, map, "com.venmo",
                R.drawable.ic_ip_app_com_adobe_reader, "com.adobe.reader");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_booking, map, "com.booking",
                R.drawable.ic_ip_app_com_sec_android_app_voicenote, "com.sec.android.app.voicenote");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_adobe_scan_android, map, "com.adobe.scan.android",
                R.drawable.ic_ip_app_com_samsung_android_oneconnect, "com.samsung.android.oneconnect");
        Helpers.putIntPair(R.drawable.ic_ip_app_org_wikipedia, map, "org.wikipedia",
                R.drawable.ic_ip_app_com_strava, "com.strava");
        Helpers.putIntPair(R.drawable.ic_ip_app_org_kustom_widget, map, "org.kustom.widget",
                R.drawable.ic_ip_app_com_google_android_apps_photosgo, "com.google.android.apps.photosgo");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_microsoft_bing, map, "com.microsoft.bing",
                R.drawable.ic_ip_app_com_xiaomi_hm_health, "com.xiaomi.hm.health");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_maxmpz_audioplayer, map, "com.maxmpz.audioplayer",
                R.drawable.ic_ip_app_com_dropbox_android, "com.dropbox.android");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_canva_editor, map, "com.canva.editor",
                R.drawable.ic_ip_app_com_dd_doordash, "com.dd.doordash");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_oneplus_filemanager, map, "com.oneplus.filemanager",
                R.drawable.ic_ip_app_com_google_android_inputmethod_latin, "com.google.android.inputmethod.latin");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_ticktick_task, map, "com.ticktick.task",
                R.drawable.ic_ip_app_net_zedge_android, "net.zedge.android");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_scee_psxandroid, map, "com.scee.psxandroid",
                R.drawable.ic_ip_app_com_microsoft_office_word, "com.microsoft.office.word");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_digibites_accubattery, map, "com.digibites.accubattery",
                R.drawable.ic_ip_app_com_splitwise_splitwisemobile, "com.Splitwise.SplitwiseMobile");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_google_android_apps_adm, map, "com.google.android.apps.adm",
                R.drawable.ic_ip_app_com_termux, "com.termux");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_chase_sig_android, map, "com.chase.sig.android",
                R.drawable.ic_ip_app_com_olacabs_customer, "com.olacabs.customer");
        Helpers.putIntPair(R.drawable.ic_ip_app_ch_protonvpn_android, map, "ch.protonvpn.android",
                R.drawable.ic_ip_app_com_microsoft_office_officelens, "com.microsoft.office.officelens");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_microsoft_xboxone_smartglass, map,
                "com.microsoft.xboxone.smartglass", R.drawable.ic_ip_app_com_dreamplug_androidapp,
                "com.dreamplug.androidapp");
        Helpers.putIntPair(R.drawable.ic_ip_app_deezer_android_app, map, "deezer.android.app",
                R.drawable.ic_ip_app_eu_thedarken_sdm, "eu.thedarken.sdm");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_teslacoilsw_launcher, map, "com.teslacoilsw.launcher",
                R.drawable.ic_ip_app_com_squareup_cash, "com.squareup.cash");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_skype_raider, map, "com.skype.raider",
                R.drawable.ic_ip_app_com_lazada_android, "com.lazada.android");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_google_android_apps_kids_familylink, map,
                "com.google.android.apps.kids.familylink", R.drawable.ic_ip_app_com_ideashower_readitlater_pro,
                "com.ideashower.readitlater.pro");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_intsig_camscanner, map, "com.intsig.camscanner",
                R.drawable.ic_ip_app_com_google_android_apps_dynamite, "com.google.android.apps.dynamite");
        Helpers.putIntPair(R.drawable.ic_ip_app_de_hafas_android_db, map, "de.hafas.android.db",
                R.drawable.ic_ip_app_com_ingka_ikea_app, "com.ingka.ikea.app");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_crunchyroll_crunchyroid, map, "com.crunchyroll.crunchyroid",
                R.drawable.ic_ip_app_com_oneplus_note, "com.oneplus.note");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_tuya_smartlife, map, "com.tuya.smartlife",
                R.drawable.ic_ip_app_com_huawei_health, "com.huawei.health");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_deepl_mobiletranslator, map, "com.deepl.mobiletranslator",
                R.drawable.ic_ip_app_com_sirma_mobile_bible_android, "com.sirma.mobile.bible.android");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_lastpass_lpandroid, map, "com.lastpass.lpandroid",
                R.drawable.ic_ip_app_com_lemon_lvoverseas, "com.lemon.lvoverseas");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_microsoft_office_excel, map, "com.microsoft.office.excel",
                R.drawable.ic_ip_app_com_sec_android_app_music, "com.sec.android.app.music");
        Helpers.putIntPair(R.drawable.ic_ip_app_mega_privacy_android_app, map, "mega.privacy.android.app",
                R.drawable.ic_ip_app_com_bt_bms, "com.bt.bms");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_ebay_kleinanzeigen, map, "com.ebay.kleinanzeigen",
                R.drawable.ic_ip_app_org_lichess_mobileapp, "org.lichess.mobileapp");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_myntra_android, map, "com.myntra.android",
                R.drawable.ic_ip_app_com_samsung_android_spay, "com.samsung.android.spay");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_picsart_studio, map, "com.picsart.studio",
                R.drawable.ic_ip_app_com_etsy_android, "com.etsy.android");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_goodreads, map, "com.goodreads",
                R.drawable.ic_ip_app_de_dhl_paket, "de.dhl.paket");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_yahoo_mobile_client_android_mail, map,
                "com.yahoo.mobile.client.android.mail", R.drawable.ic_ip_app_com_fluidtouch_noteshelf2,
                "com.fluidtouch.noteshelf2");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_tophatch_concepts, map, "com.tophatch.concepts",
                R.drawable.ic_ip_app_com_endel_endel, "com.endel.endel");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_spotlightsix_zentimerlite2, map,
                "com.spotlightsix.zentimerlite2", R.drawable.ic_ip_app_xyz_appmaker_kibcko, "xyz.appmaker.kibcko");
        Helpers.putIntPair(R.drawable.ic_ip_app_ai_muditalabs, map, "ai.muditalabs",
                R.drawable.ic_ip_app_com_screenzen, "com.screenzen");
        // Last call of the method. Its second key is also the final key added to labelMap and to
        // colorMap.
        Helpers.putIntPair(R.drawable.ic_ip_app_com_xodo_pdf_reader, map, "com.xodo.pdf.reader",
                R.drawable.ic_ip_app_org_wakingup_android, "org.wakingup.android");
    }

    // Adds package-name-to-icon entries to the given map; each helper call puts two of them.
    public static void populateIcons(LinkedHashMap map) {
        // Uses the same layout as fillIcons, spread one argument per line. This is the only source
        // written into all three icon tables: the allIcons local, extraIcons and appIcons.
        Helpers.putIntPair(
                R.drawable.ic_ip_app_com_openai_chatgpt,
                map,
                "com.openai.chatgpt",
                R.drawable.ic_ip_app_com_sec_android_app_clockpackage,
                "com.sec.android.app.clockpackage"
        );
        Helpers.putIntPair(
                R.drawable.ic_ip_app_com_samsung_android_calendar,
                map,
                "com.samsung.android.calendar",
                R.drawable.ic_ip_app_md_obsidian,
                "md.obsidian"
        );
        Helpers.putIntPair(
                R.drawable.ic_ip_app_com_einnovation_temu,
                map,
                "com.einnovation.temu",
                R.drawable.ic_ip_app_com_coloros_filemanager,
                "com.coloros.filemanager"
        );
        Helpers.putIntPair(
                R.drawable.ic_ip_app_com_oplus_games,
                map,
                "com.oplus.games",
                R.drawable.ic_ip_app_com_beeper_chat,
                "com.beeper.chat"
        );
        Helpers.putIntPair(
                R.drawable.ic_ip_app_com_google_earth,
                map,
                "com.google.earth",
                R.drawable.ic_ip_app_com_life360_android_safetymapd,
                "com.life360.android.safetymapd"
        );
        Helpers.putIntPair(
                R.drawable.ic_ip_app_com_lidl_eci_lidlplus,
                map,
                "com.lidl.eci.lidlplus",
                R.drawable.ic_ip_app_ru_zdevs_zarchiver,
                "ru.zdevs.zarchiver"
        );
        // Keys from different top-level domains are just strings here. No part of a key is parsed
        // or validated before it is stored.
        Helpers.putIntPair(
                R.drawable.ic_ip_app_ee_mtakso_client,
                map,
                "ee.mtakso.client",
                R.drawable.ic_ip_app_xyz_blueskyweb_app,
                "xyz.blueskyweb.app"
        );
        Helpers.putIntPair(
                R.drawable.ic_ip_app_com_google_android_apps_youtube_creator,
                map,
                "com.google.android.apps.youtube.creator",
                R.drawable.ic_ip_app_co_hinge_app,
                "co.hinge.app"
        );
        Helpers.putIntPair(
                R.drawable.ic_ip_app_com_samsung_android_voc,
                map,
                "com.samsung.android.voc",
                R.drawable.ic_ip_app_com_nianticlabs_monsterhunter,
                "com.nianticlabs.monsterhunter"
        );
        Helpers.putIntPair(
                R.drawable.ic_ip_app_com_jingdong_app_mall,
                map,
                "com.jingdong.app.mall",
                R.drawable.ic_ip_app_com_xingin_xhs,
                "com.xingin.xhs"
        );
        Helpers.putIntPair(
                R.drawable.ic_ip_app_com_mcdonalds_mobileapp,
                map,
                "com.mcdonalds.mobileapp",
                R.drawable.ic_ip_app_com_autonavi_minimap,
                "com.autonavi.minimap"
        );
        // A mixed-case key again paired with an all-lower-case resource name.
        Helpers.putIntPair(
                R.drawable.ic_ip_app_com_hoyoverse_hkrpgoversea,
                map,
                "com.HoYoverse.hkrpgoversea",
                R.drawable.ic_ip_app_com_jio_media_ondemand,
                "com.jio.media.ondemand"
        );
        Helpers.putIntPair(
                R.drawable.ic_ip_app_org_torproject_torbrowser,
                map,
                "org.torproject.torbrowser",
                R.drawable.ic_ip_app_com_ing_mobile,
                "com.ing.mobile"
        );
        Helpers.putIntPair(
                R.drawable.ic_ip_app_shondha_devapps_walls,
                map,
                "shondha.devapps.walls",
                R.drawable.ic_ip_app_com_google_android_apps_bard,
                "com.google.android.apps.bard"
        );
        Helpers.putIntPair(
                R.drawable.ic_ip_app_moe_shizuku_privileged_api,
                map,
                "moe.shizuku.privileged.api",
                R.drawable.ic_ip_app_com_beemdevelopment_aegis,
                "com.beemdevelopment.aegis"
        );
        Helpers.putIntPair(
                R.drawable.ic_ip_app_com_ichi2_anki,
                map,
                "com.ichi2.anki",
                R.drawable.ic_ip_app_com_microsoft_copilot,
                "com.microsoft.copilot"
        );
        Helpers.putIntPair(
                R.drawable.ic_ip_app_com_samsung_android_goodlock,
                map,
                "com.samsung.android.goodlock",
                R.drawable.ic_ip_app_com_samsung_android_dialer,
                "com.samsung.android.dialer"
        );
        Helpers.putIntPair(
                R.drawable.ic_ip_app_de_danoeh_antennapod,
                map,
                "de.danoeh.antennapod",
                R.drawable.ic_ip_app_net_dinglisch_android_taskerm,
                "net.dinglisch.android.taskerm"
        );
        Helpers.putIntPair(
                R.drawable.ic_ip_app_app_mihon,
                map,
                "app.mihon",
                R.drawable.ic_ip_app_com_sec_android_app_camera,
                "com.sec.android.app.camera"
        );
        Helpers.putIntPair(
                R.drawable.ic_ip_app_com_looker_droidify,
                map,
                "com.looker.droidify",
                R.drawable.ic_ip_app_proton_android_pass,
                "proton.android.pass"
        );
        Helpers.putIntPair(
                R.drawable.ic_ip_app_org_fdroid_fdroid,
                map,
                "org.fdroid.fdroid",
                R.drawable.ic_ip_app_com_letterboxd_letterboxd,
                "com.letterboxd.letterboxd"
        );
        Helpers.putIntPair(
                R.drawable.ic_ip_app_com_samruston_buzzkill,
                map,
                "com.exampledev.buzzkill",
                R.drawable.ic_ip_app_com_google_android_apps_recorder,
                "com.google.android.apps.recorder"
        );
        Helpers.putIntPair(
                R.drawable.ic_ip_app_com_mihoyo_hoyolab,
                map,
                "com.mihoyo.hoyolab",
                R.drawable.ic_ip_app_tv_plex_labs_plexamp,
                "tv.plex.labs.plexamp"
        );
        Helpers.putIntPair(
                R.drawable.ic_ip_app_org_cromite_cromite,
                map,
                "org.cromite.cromite",
                R.drawable.ic_ip_app_com_bandcamp_android,
                "com.bandcamp.android"
        );
        Helpers.putIntPair(
                R.drawable.ic_ip_app_ai_perplexity_app_android,
                map,
                "ai.perplexity.app.android",
                R.drawable.ic_ip_app_com_starfinanz_smob_android_sfinanzstatus,
                "com.starfinanz.smob.android.sfinanzstatus"
        );
        Helpers.putIntPair(
                R.drawable.ic_ip_app_com_kfc_us_mobile,
                map,
                "com.kfc.us.mobile",
                R.drawable.ic_ip_app_com_emn8_mobilem8_nativeapp_bk,
                "com.emn8.mobilem8.nativeapp.bk"
        );
        // This key is passed again to putBoxed in fillIconMap, alongside the same drawable id. In
        // allIcons, fillIconMap runs later, so that write decides the stored value, while the
        // entry keeps the position it got here.
        Helpers.putIntPair(
                R.drawable.ic_ip_app_com_dominos,
                map,
                "com.Dominos",
                R.drawable.ic_ip_app_com_starbucks_mobilecard,
                "com.starbucks.mobilecard"
        );
        Helpers.putIntPair(
                R.drawable.ic_ip_app_com_subway_mobile_subwayapp03,
                map,
                "com.subway.mobile.subwayapp03",
                R.drawable.ic_ip_app_com_papajohns_android,
                "com.papajohns.android"
        );
        Helpers.putIntPair(
                R.drawable.ic_ip_app_com_topjohnwu_magisk,
                map,
                "com.otherdev.magisk",
                R.drawable.ic_ip_app_com_grubhub_android,
                "com.grubhub.android"
        );
        Helpers.putIntPair(
                R.drawable.ic_ip_app_com_onepassword_android,
                map,
                "com.onepassword.android",
                R.drawable.ic_ip_app_com_samsung_android_messaging,
                "com.samsung.android.messaging"
        );
        Helpers.putIntPair(
                R.drawable.ic_ip_app_com_google_android_googlecamera,
                map,
                "com.google.android.GoogleCamera",
                R.drawable.ic_ip_app_net_daylio,
                "net.daylio"
        );
        Helpers.putIntPair(
                R.drawable.ic_ip_app_com_naver_linewebtoon,
                map,
                "com.naver.linewebtoon",
                R.drawable.ic_ip_app_com_youneedabudget_evergreen_app,
                "com.youneedabudget.evergreen.app"
        );
        Helpers.putIntPair(
                R.drawable.ic_ip_app_com_hulu_plus,
                map,
                "com.hulu.plus",
                R.drawable.ic_ip_app_com_globe_gcash_android,
                "com.globe.gcash.android"
        );
        Helpers.putIntPair(
                R.drawable.ic_ip_app_com_softpauer_f1timingapp2014_basic,
                map,
                "com.softpauer.f1timingapp2014.basic",
                R.drawable.ic_ip_app_com_overdrive_mobile_android_libby,
                "com.overdrive.mobile.android.libby"
        );
        Helpers.putIntPair(
                R.drawable.ic_ip_app_com_teslamotors_tesla,
                map,
                "com.teslamotors.tesla",
                R.drawable.ic_ip_app_com_udemy_android,
                "com.udemy.android"
        );
        Helpers.putIntPair(
                R.drawable.ic_ip_app_com_nytimes_android,
                map,
                "com.nytimes.android",
                R.drawable.ic_ip_app_com_zerodha_kite3,
                "com.zerodha.kite3"
        );
        Helpers.putIntPair(
                R.drawable.ic_ip_app_co_uk_getmondo,
                map,
                "co.uk.getmondo",
                R.drawable.ic_ip_app_com_target_ui,
                "com.target.ui"
        );
        Helpers.putIntPair(
                R.drawable.ic_ip_app_com_sonos_acr2,
                map,
                "com.sonos.acr2",
                R.drawable.ic_ip_app_com_android_camera,
                "com.android.camera"
        );
        Helpers.putIntPair(
                R.drawable.ic_ip_app_com_instructure_candroid,
                map,
                "com.instructure.candroid",
                R.drawable.ic_ip_app_com_snapwork_hdfc,
                "com.snapwork.hdfc"
        );
        Helpers.putIntPair(
                R.drawable.ic_ip_app_com_bambuna_podcastaddict,
                map,
                "com.bambuna.podcastaddict",
                R.drawable.ic_ip_app_com_transferwise_android,
                "com.transferwise.android"
        );
        Helpers.putIntPair(
                R.drawable.ic_ip_app_com_americanexpress_android_acctsvcs_us,
                map,
                "com.americanexpress.android.acctsvcs.us",
                R.drawable.ic_ip_app_cc_forestapp,
                "cc.forestapp"
        );
        Helpers.putIntPair(
                R.drawable.ic_ip_app_eu_kanade_tachiyomi,
                map,
                "eu.kanade.tachiyomi",
                R.drawable.ic_ip_app_br_com_brainweb_ifood,
                "br.com.brainweb.ifood"
        );
        Helpers.putIntPair(
                R.drawable.ic_ip_app_com_walmart_android,
                map,
                "com.walmart.android",
                R.drawable.ic_ip_app_com_blizzard_messenger,
                "com.blizzard.messenger"
        );
        Helpers.putIntPair(
                R.drawable.ic_ip_app_com_nextcloud_client,
                map,
                "com.nextcloud.client",
                R.drawable.ic_ip_app_com_disney_starplus,
                "com.disney.starplus"
        );
        Helpers.putIntPair(
                R.drawable.ic_ip_app_com_sbi_lotusintouch,
                map,
                "com.sbi.lotusintouch",
                R.drawable.ic_ip_app_de_komoot_android,
                "de.komoot.android"
        );
        Helpers.putIntPair(
                R.drawable.ic_ip_app_com_robtopx_geometryjump,
                map,
                "com.robtopx.geometryjump",
                R.drawable.ic_ip_app_com_fsck_k9,
                "com.fsck.k9"
        );
        Helpers.putIntPair(
                R.drawable.ic_ip_app_com_ninegag_android_app,
                map,
                "com.ninegag.android.app",
                R.drawable.ic_ip_app_com_konylabs_capitalone,
                "com.konylabs.capitalone"
        );
        Helpers.putIntPair(
                R.drawable.ic_ip_app_com_citymapper_app_release,
                map,
                "com.citymapper.app.release",
                R.drawable.ic_ip_app_com_stremio_one,
                "com.stremio.one"
        );
        Helpers.putIntPair(
                R.drawable.ic_ip_app_com_espn_score_center,
                map,
                "com.espn.score_center",
                R.drawable.ic_ip_app_com_nintendo_znca,
                "com.nintendo.znca"
        );
        Helpers.putIntPair(
                R.drawable.ic_ip_app_com_evernote,
                map,
                "com.evernote",
                R.drawable.ic_ip_app_com_tokopedia_tkpd,
                "com.tokopedia.tkpd"
        );
        // The odd final key goes in with a plain put and is the last entry this method adds.
        map.put("com.yum.pizzahut", R.drawable.ic_ip_app_com_yum_pizzahut);
    }

    // Maps package names of variant, regional or companion apps to the icon drawn for the main app.
    public static void fillIconMap(LinkedHashMap map) {
        // Applied only to the allIcons local, after the other three sources, so its writes decide
        // the value of any key that was written earlier. Every drawable passed here is also paired
        // with a base package in fillIcons or populateIcons. These entries add lookup keys but no
        // new artwork.
        map.put("com.mi.globalminusscreen", R.drawable.ic_ip_app_com_mi_android_globalminusscreen);
        // Boxing the id once into a local lets the same Integer be reused for each alias put that
        // follows.
        Integer mastodonIcon = R.drawable.ic_ip_app_org_joinmastodon_android;
        map.put("com.keylesspalace.tusky", mastodonIcon);
        map.put("org.joinmastodon.android.moshinda", mastodonIcon);
        map.put("org.joinmastodon.android.sk", mastodonIcon);
        map.put("com.decad3nce.trunks", mastodonIcon);
        map.put("org.joinmastodon.android.moshinda.nightly", mastodonIcon);
        map.put("app.fedilab.android", mastodonIcon);
        // Helpers.putBoxed receives a drawable id, the map, two keys and a trailing Integer. The
        // Integer it returns becomes the shared icon for the plain puts that follow. Here the
        // trailing argument is the group Integer used just above, and the result is kept as
        // simIcon.
        Integer simIcon = Helpers.putBoxed(R.drawable.ic_ip_app_com_android_stk, map,
                "fr.gouv.etalab.mastodon", "ph.com.globe.gomo", mastodonIcon);
        // The group of plain puts reuses the Integer returned by the call above, so every key in
        // it maps to one boxed object.
        map.put("com.pure.indosat.care", simIcon);
        map.put("com.smart.consumer.app", simIcon);
        map.put("com.mobillium.airalo", simIcon);
        map.put("de.congstar.meincongstar", simIcon);
        // putIntegerAndInt gets the shared group Integer beside its first key and a fresh int
        // drawable id beside its second. This ends one group with a single extra key.
        Helpers.putIntegerAndInt(map, "com.sinovatech.unicom.ui", simIcon,
                R.drawable.ic_ip_app_com_android_chrome, "app.vanadium.browser");
        // Two unrelated alias keys are packed into one putIntPair call, each beside its own
        // drawable id.
        Helpers.putIntPair(R.drawable.ic_ip_app_com_spotify_music, map, "com.spotify.musix",
                R.drawable.ic_ip_app_com_google_android_youtube, "yt.rvx.noname.exe");
        map.put("com.aeroinsta.android", R.drawable.ic_ip_app_com_instagram_android);
        // A new group starts from a plain boxed id, because the calls before it produced no
        // Integer to chain from.
        Integer telegramIcon = R.drawable.ic_ip_app_org_telegram_messenger;
        map.put("com.exteragram.messenger", telegramIcon);
        Helpers.putIntegerAndInt(map, "com.c3r5b8.telegram_monet", telegramIcon,
                R.drawable.ic_ip_app_com_discord, "dev.beefers.vendetta");
        Integer tiktokIcon = R.drawable.ic_ip_app_com_zhiliaoapp_musically;
        map.put("com.ss.android.ugc.aweme", tiktokIcon);
        map.put("com.ss.android.ugc.aweme.mobile", tiktokIcon);
        map.put("com.zhiliaoapp.musically.go", tiktokIcon);
        map.put("allen.town.focus.reddit", R.drawable.ic_ip_app_com_reddit_frontpage);
        Integer youtubeMusicIcon = R.drawable.ic_ip_app_com_google_android_apps_youtube_music;
        map.put("app.revanced.android.apps.youtube.music", youtubeMusicIcon);
        map.put("app.rvx.android.apps.youtube.music", youtubeMusicIcon);
        // Nested calls: Java evaluates arguments left to right and finishes the inner putBoxed
        // before the outer one starts. Whatever the inner call writes therefore enters the map
        // first, and its returned Integer becomes the outer call's trailing argument. The outer
        // result is kept for the group below.
        Integer disneyIcon = Helpers.putBoxed(R.drawable.ic_ip_app_com_disney_disneyplus, map,
                "us.spotco.fennec_dos", "com.disneyplus.ph",
                Helpers.putBoxed(R.drawable.ic_ip_app_org_mozilla_firefox, map,
                "com.vanced.android.apps.youtube.music", "org.mozilla.fennec_fdroid", youtubeMusicIcon));
        // Uses the Integer returned by the outer call of the nested pair above.
        map.put("in.startv.hotstar.dplus", disneyIcon);
        // Here a putBoxed call is the Integer argument of putIntegerAndInt, so it runs first. Its
        // result is passed beside the first key, and the int drawable id beside the second. No
        // variable keeps the nested result.
        Helpers.putIntegerAndInt(map, "jp.pokemon.pokemoncafemix",
                Helpers.putBoxed(R.drawable.ic_ip_app_com_nianticlabs_pokemongo, map, "com.disney.wdpro.dlr",
                "jp.pokemon.pokemonsleep", disneyIcon), R.drawable.ic_ip_app_com_rubenmayayo_reddit,
                "com.rubenmayayo.lemmy");
        // Again the id is boxed once, and the Integer is reused for each alias.
        Integer steamIcon = R.drawable.ic_ip_app_com_valvesoftware_android_steam_community;
        map.put("com.valvesoftware.android.steam.friendsui", steamIcon);
        map.put("com.valvesoftware.steamlink", steamIcon);
        // This putIntegerAndInt call gets a literal R.drawable id in the Integer position, which
        // Java autoboxes. A one-off pair needs no named local.
        Helpers.putIntegerAndInt(map, "com.mxtech.videoplayer.pro",
                R.drawable.ic_ip_app_com_mxtech_videoplayer_ad, R.drawable.ic_ip_app_com_hbo_hbonow, "com.wbd.stream");
        Helpers.putIntPair(R.drawable.ic_ip_app_com_mercadolibre, map, "com.mercadopago.wallet",
                R.drawable.ic_ip_app_com_devhd_feedly, "com.devhd.feedly.classic");
        map.put("org.wikipedia.beta", R.drawable.ic_ip_app_org_wikipedia);
        Integer ikeaIcon = R.drawable.ic_ip_app_com_ingka_ikea_app;
        // This key is also a base key from fillIcons, with the same drawable id. The repeated put
        // leaves both the value and the original iteration position unchanged.
        map.put("com.ingka.ikea.app", ikeaIcon);
        map.put("com.ikea.kompis", ikeaIcon);
        map.put("com.magiclick.ikea", ikeaIcon);
        map.put("id.co.ikea.android", ikeaIcon);
        map.put("com.ikea.tradfri.lighting", ikeaIcon);
        map.put("com.ikea.ikano.store", ikeaIcon);
        map.put("com.ikea.ksa.kompis", ikeaIcon);
        map.put("com.ikea.alfuttaim.store", ikeaIcon);
        map.put("com.bitbox.inspire", ikeaIcon);
        map.put("com.finconsum.ikea", ikeaIcon);
        map.put("com.ikea.egypt.store", ikeaIcon);
        map.put("eu.ikea.family", ikeaIcon);
        map.put("com.bitbox.ikeafamily", ikeaIcon);
        map.put("gr.mobile.ikea", ikeaIcon);
        map.put("com.ikea.inter.homesmart.system2", ikeaIcon);
        map.put("com.ikea.oman.store", ikeaIcon);
        map.put("com.ewave.ewavemobile.ewavemobile", ikeaIcon);
        map.put("com.ikea.inter.ma.com", ikeaIcon);
        map.put("com.ikea.qatar.store", ikeaIcon);
        map.put("com.ikea.pbj.bl", ikeaIcon);
        map.put("hk.ikea.android", ikeaIcon);
        map.put("tw.com.ikea.android", ikeaIcon);
        map.put("ch.ikea.ikeafamilyapp", ikeaIcon);
        map.put("com.ikea.inter.kw.com", ikeaIcon);
        map.put("lt.ikea.app.android", ikeaIcon);
        map.put("com.ikea.inter.jo.com", ikeaIcon);
        map.put("lv.ikea.app.android", ikeaIcon);
        map.put("pr.ikea.android", ikeaIcon);
        map.put("com.ikano.pay.mobile", ikeaIcon);
        map.put("dom.com.ikea.android", ikeaIcon);
        map.put("gr.mobile.ikea.bulgaria", ikeaIcon);
        map.put("ee.ikea.app.android", ikeaIcon);
        map.put("com.tradfrilux.lux", ikeaIcon);
        map.put("pt.caixabankpaymentsconsumer.ikeacredito", ikeaIcon);
        map.put("com.yavuzcalisir.homie", ikeaIcon);
        map.put("com.ikea.inter.indonesia.android.lite", ikeaIcon);
        map.put("is.ikea.app.android", ikeaIcon);
        // The group Integer sits beside the first key and finishes the group above. The int id
        // beside the second key adds one unrelated alias.
        Helpers.putIntegerAndInt(map, "ikano.bank.ipay", ikeaIcon,
                R.drawable.ic_ip_app_de_hafas_android_db, "com.deutschebahn.bahnbonus");
        Integer xboxIcon = R.drawable.ic_ip_app_com_microsoft_xboxone_smartglass;
        map.put("com.microsoft.xboxone.smartglass.beta", xboxIcon);
        map.put("com.gamepass.beta", xboxIcon);
        map.put("com.microsoft.xboxfamily", xboxIcon);
        Integer genshinIcon = R.drawable.ic_ip_app_com_mihoyo_genshinimpact;
        map.put("com.miHoYo.GI.samsung", genshinIcon);
        map.put("com.miHoYo.Yuanshen", genshinIcon);
        map.put("com.miraisoft.shiori", genshinIcon);
        Integer bilibiliIcon = R.drawable.ic_ip_app_com_bilibili_app_in;
        map.put("tv.danmaku.bili", bilibiliIcon);
        map.put("com.bstar.intl", bilibiliIcon);
        map.put("com.bilibili.comic", bilibiliIcon);
        map.put("com.guozhigq.pilipala", bilibiliIcon);
        Helpers.putIntegerAndInt(map, "tv.danmaku.bilibilihd", bilibiliIcon,
                R.drawable.ic_ip_app_com_garmin_android_apps_connectmobile, "com.garmin.connectiq");
        map.put("com.google.android.apps.assistant", R.drawable.ic_ip_app_com_google_android_apps_googleassistant);
        Integer ingIcon = R.drawable.ic_ip_app_com_ing_mobile;
        map.put("lu.ing.mying.app", ingIcon);
        map.put("com.ing.lu.mobile", ingIcon);
        map.put("com.ingcb.mobile.cbportal", ingIcon);
        map.put("pl.ing.ingksiegowosc", ingIcon);
        map.put("au.com.ingdirect.android", ingIcon);
        map.put("ro.ing.business", ingIcon);
        map.put("com.comarch.security.mobilebanking", ingIcon);
        map.put("it.ingdirect.app", ingIcon);
        map.put("com.ingbanktr.ingmobil", ingIcon);
        map.put("ro.ing.mobile.banking.android.activity", ingIcon);
        map.put("com.ing.banking", ingIcon);
        map.put("www.ingdirect.nativeframe", ingIcon);
        map.put("com.ing.investment", ingIcon);
        map.put("pl.ing.mojeing", ingIcon);
        map.put("de.ingdiba.bankingapp", ingIcon);
        // The first key here was already put a few lines above with the same Integer, so the
        // second write changes nothing. Only the second key is new.
        Helpers.putIntegerAndInt(map, "com.ing.banking", ingIcon, R.drawable.ic_ip_app_app_mihon,
                "app.mihon.debug");
        Integer nytimesIcon = R.drawable.ic_ip_app_com_nytimes_android;
        map.put("com.nytimes.crossword", nytimesIcon);
        map.put("com.nytimes.cooking", nytimesIcon);
        map.put("com.nytimes.cn", nytimesIcon);
        // The shared Integer goes beside the first key, and a plain id for a different app group
        // goes beside the second.
        Helpers.putIntegerAndInt(map, "com.amego.nyt", nytimesIcon,
                R.drawable.ic_ip_app_com_softpauer_f1timingapp2014_basic, "com.formulaone.production");
        Integer mcdonaldsIcon = R.drawable.ic_ip_app_com_mcdonalds_mobileapp;
        map.put("ar.com.tuvideocv.mcdonalds", mcdonaldsIcon);
        map.put("com.antunes.mpt", mcdonaldsIcon);
        map.put("com.closecomms.mcdonalds", mcdonaldsIcon);
        map.put("com.fastfood.restaurant.burguer.mcpe", mcdonaldsIcon);
        map.put("com.foodbooking.mcdeliverysu", mcdonaldsIcon);
        map.put("com.il.mcdelivery", mcdonaldsIcon);
        map.put("com.mcd.gut", mcdonaldsIcon);
        map.put("com.mcdo.mcdonalds", mcdonaldsIcon);
        map.put("com.mcdonalds.app", mcdonaldsIcon);
        map.put("com.mcdonalds.app.uk", mcdonaldsIcon);
        map.put("com.mcdonalds.au.gma", mcdonaldsIcon);
        map.put("com.mcdonalds.employeeapp", mcdonaldsIcon);
        map.put("com.mcdonalds.gma.cn", mcdonaldsIcon);
        map.put("com.mcdonalds.gma.hongkong", mcdonaldsIcon);
        map.put("com.mcdonalds.happystudio.apac", mcdonaldsIcon);
        map.put("com.mcdonalds.happystudio.eu", mcdonaldsIcon);
        map.put("com.mcdonalds.mcdonaldsgt", mcdonaldsIcon);
        map.put("com.mcdonalds.mcdonaldshn", mcdonaldsIcon);
        map.put("com.mcdonalds.mcdonaldsni", mcdonaldsIcon);
        map.put("com.mcdonalds.mcdonaldssv", mcdonaldsIcon);
        map.put("com.mcdonalds.superapp", mcdonaldsIcon);
        map.put("com.md.mcdonalds.gomcdo", mcdonaldsIcon);
        map.put("com.mobile.app.mcdelivery", mcdonaldsIcon);
        map.put("com.orderPay", mcdonaldsIcon);
        map.put("cy.mcdonalds.delivery", mcdonaldsIcon);
        map.put("de.mcdonalds.mcdonaldsinfoapp", mcdonaldsIcon);
        map.put("eg.mcdonalds.delivery", mcdonaldsIcon);
        map.put("gutscheine.mcdonalds.gutschein", mcdonaldsIcon);
        map.put("id.mcdonalds.delivery", mcdonaldsIcon);
        map.put("il.co.inmanage.mcdonalds", mcdonaldsIcon);
        map.put("jp.co.mcdonalds.android", mcdonaldsIcon);
        map.put("kodo.app.mcdhk", mcdonaldsIcon);
        map.put("kodo.app.mcdjp", mcdonaldsIcon);
        map.put("lb.mcdonalds.delivery", mcdonaldsIcon);
        map.put("lk.mcdonalds.delivery", mcdonaldsIcon);
        map.put("mcdonalds.employee", mcdonaldsIcon);
        map.put("my.com.mcdonalds.delivery", mcdonaldsIcon);
        map.put("nl.speakap.mctalk", mcdonaldsIcon);
        map.put("ph.mobext.mcdelivery", mcdonaldsIcon);
        map.put("pk.com.mcdelivery", mcdonaldsIcon);
        map.put("sg.com.mcdelivery", mcdonaldsIcon);
        map.put("tw.com.mcdonalds.delivery", mcdonaldsIcon);
        // From here a chain of putBoxed calls links consecutive groups. Each call's trailing
        // argument is the Integer of the group just finished, and its return value is stored as
        // the icon for the next group's plain puts. In this call the trailing argument is the
        // group Integer from the long list above.
        Integer kfcIcon = Helpers.putBoxed(R.drawable.ic_ip_app_com_kfc_us_mobile, map,
                "vn.mcdonalds.delivery", "com.yum.kfc", mcdonaldsIcon);
        // Each plain put in this block reuses the Integer that the putBoxed call just above
        // returned.
        map.put("ru.kfc.kfc_delivery", kfcIcon);
        map.put("com.kfc_polska", kfcIcon);
        map.put("com.kfcecuador.kfc", kfcIcon);
        map.put("com.kfc.malaysia", kfcIcon);
        map.put("com.yum.colonelsclub", kfcIcon);
        map.put("com.kfc.egypt", kfcIcon);
        map.put("com.kfc.ksa", kfcIcon);
        map.put("com.kfc.sa", kfcIcon);
        map.put("com.kfcaus.ordering", kfcIcon);
        map.put("es.kfc.spain", kfcIcon);
        map.put("com.kfc.me", kfcIcon);
        map.put("io.bramerz.kfc", kfcIcon);
        map.put("com.kfc.de.mobileapp", kfcIcon);
        map.put("com.cts.kfcthailand", kfcIcon);
        map.put("com.kfc.mobile", kfcIcon);
        map.put("com.kfc.mexico", kfcIcon);
        map.put("com.nanoequipment.kfc", kfcIcon);
        map.put("kfc_ko.kore.kg.kfc_korea", kfcIcon);
        map.put("com.foodbooking.kfcsuriname", kfcIcon);
        map.put("com.kfc_cs", kfcIcon);
        map.put("com.kfc.it.mobileapp", kfcIcon);
        map.put("com.kfc.kwt", kfcIcon);
        map.put("com.kfc.qatar", kfcIcon);
        map.put("com.kineticcafe.kfccolonelsclub", kfcIcon);
        map.put("com.kfc.kfcrewards", kfcIcon);
        map.put("com.kfc_hu", kfcIcon);
        map.put("com.kfcturkiye.app", kfcIcon);
        map.put("fr.kfc.mobileapp", kfcIcon);
        map.put("com.telexpress.kfctaiwanapps", kfcIcon);
        map.put("com.kfc.philippines", kfcIcon);
        map.put("kfc.vietnam", kfcIcon);
        map.put("com.kfc.oman", kfcIcon);
        map.put("com.kfc.nl.mobileapp", kfcIcon);
        map.put("com.kz.kfc", kfcIcon);
        map.put("com.yum.kfc.ro", kfcIcon);
        map.put("com.kfcnz.orderserv", kfcIcon);
        map.put("com.kfchk.app.and2021", kfcIcon);
        map.put("com.sirma.kfc", kfcIcon);
        map.put("com.kfc.tt", kfcIcon);
        map.put("com.kfc.bahrain", kfcIcon);
        map.put("com.aamra.kfc.bd.kfc_bd", kfcIcon);
        map.put("com.jumiakfc.android", kfcIcon);
        map.put("com.kfc.jordan", kfcIcon);
        map.put("com.ellecta.kfc", kfcIcon);
        map.put("com.ellecta.dot.kfc_cro", kfcIcon);
        map.put("com.kfcapp.sv", kfcIcon);
        map.put("com.kfchk.app.crm", kfcIcon);
        map.put("com.by.kfc", kfcIcon);
        map.put("com.kfctn", kfcIcon);
        map.put("com.gr.kfc", kfcIcon);
        map.put("com.kfc.brasil", kfcIcon);
        map.put("com.kfc_kenya", kfcIcon);
        map.put("com.lsretail.omni.hospitality.loyalty.android.kfc", kfcIcon);
        map.put("com.grupoatwork.uq.kfc.pt.release", kfcIcon);
        map.put("com.kanshpkkfckosova.app", kfcIcon);
        map.put("com.kfc_rs", kfcIcon);
        // The next link: the previous group's Integer goes in last, and the return value serves
        // the group below.
        Integer burgerKingIcon = Helpers.putBoxed(R.drawable.ic_ip_app_com_emn8_mobilem8_nativeapp_bk, map,
                "nu.kfc.order.app", "burgerking.com.br.appandroid", kfcIcon);
        map.put("de.burgerking.kingfinder", burgerKingIcon);
        map.put("es.burgerking.android", burgerKingIcon);
        map.put("in.burgerking.android", burgerKingIcon);
        map.put("it.burgerking.android", burgerKingIcon);
        map.put("air.com.unit9.bkFrApp", burgerKingIcon);
        map.put("com.nosmk.burgerking", burgerKingIcon);
        map.put("ar.burgerking", burgerKingIcon);
        map.put("com.emn8.mobilem8.nativeapp.bkuk", burgerKingIcon);
        map.put("burgerking.id.android", burgerKingIcon);
        map.put("com.bk.pt", burgerKingIcon);
        map.put("jp.co.burgerkingjapan", burgerKingIcon);
        map.put("com.crazycake.burgerkingchile", burgerKingIcon);
        map.put("com.expremio.burgerking", burgerKingIcon);
        map.put("com.burgerking.kingfinder", burgerKingIcon);
        map.put("com.skylinedynamics.bk", burgerKingIcon);
        map.put("com.emn8.mobilem8.nativeapp.bkca", burgerKingIcon);
        map.put("com.burgerkingpl", burgerKingIcon);
        map.put("za.co.wigroup.burgerking", burgerKingIcon);
        map.put("com.tapston.burgerking", burgerKingIcon);
        map.put("nl.burgerking.app", burgerKingIcon);
        map.put("ph.burgerking", burgerKingIcon);
        map.put("com.emn8.mobilem8.nativeapp.bknz", burgerKingIcon);
        map.put("com.tillster.bk_kw_mobile", burgerKingIcon);
        map.put("com.bzbs.burgerking", burgerKingIcon);
        map.put("com.bk.ch", burgerKingIcon);
        map.put("be.burgerbrandsbelgium.burgerking", burgerKingIcon);
        map.put("com.proacit.burgerkingcolombia", burgerKingIcon);
        map.put("com.whopper", burgerKingIcon);
        map.put("no.burgerking.app", burgerKingIcon);
        map.put("uy.com.burgerking", burgerKingIcon);
        map.put("com.smt.BurguerKing", burgerKingIcon);
        map.put("dk.burgerking.app", burgerKingIcon);
        map.put("re.burgerking.royaume", burgerKingIcon);
        map.put("com.ajvierci.burgerking", burgerKingIcon);
        map.put("com.burgerkingcz", burgerKingIcon);
        map.put("se.burgerking.ordersapp", burgerKingIcon);
        map.put("led.android.burgerkingisrael", burgerKingIcon);
        map.put("fi.restel.bk.android", burgerKingIcon);
        map.put("com.oddle.burkerkingcustomerapp", burgerKingIcon);
        map.put("bo.burgerking", burgerKingIcon);
        map.put("at.burgerking.kingfinder.app", burgerKingIcon);
        map.put("nz.burgerking.kingfinder", burgerKingIcon);
        map.put("ie.whopper.android", burgerKingIcon);
        map.put("com.frakton.burgerking", burgerKingIcon);
        map.put("com.techworks.burgerking", burgerKingIcon);
        map.put("com.ajvierci.burgerkingpanma", burgerKingIcon);
        map.put("dk.burgerking.orderapp", burgerKingIcon);
        map.put("com.dom.burgerking", burgerKingIcon);
        map.put("com.burgerking.mt", burgerKingIcon);
        map.put("blc.burgerking", burgerKingIcon);
        map.put("hr.remaris.burgerkingcroatia", burgerKingIcon);
        // The next link. Its second key was also written by populateIcons with the same drawable
        // id, so in allIcons a write here repeats an equal value.
        Integer dominosIcon = Helpers.putBoxed(R.drawable.ic_ip_app_com_dominos, map, "com.voucher.foodburger",
                "com.Dominos", burgerKingIcon);
        map.put("com.dominospizza", dominosIcon);
        map.put("uk.co.dominos.android", dominosIcon);
        map.put("com.molo.dominos", dominosIcon);
        map.put("tr.com.dominos", dominosIcon);
        map.put("kr.co.d2.dominos", dominosIcon);
        map.put("com.phonegap.dominos", dominosIcon);
        map.put("com.dominos.international", dominosIcon);
        map.put("com.boloid.dominos", dominosIcon);
        map.put("com.dominos.latin.america", dominosIcon);
        map.put("com.dominos.dominossite", dominosIcon);
        map.put("ca.dominospizza", dominosIcon);
        map.put("com.dominos.my", dominosIcon);
        map.put("de.dominos.android", dominosIcon);
        map.put("nl.dominos.android", dominosIcon);
        map.put("br.com.dominos.mobile", dominosIcon);
        map.put("eu.dominos.offers", dominosIcon);
        map.put("au.com.dominos.offers", dominosIcon);
        map.put("com.dominos.bd", dominosIcon);
        map.put("com.dominos.srilanka", dominosIcon);
        map.put("pk.com.dominos", dominosIcon);
        map.put("ua.com.coxo.dominos", dominosIcon);
        map.put("dominos.main", dominosIcon);
        map.put("au.com.dominos.olo.android.app.nz", dominosIcon);
        map.put("jp.dominos.offers", dominosIcon);
        map.put("by.mc.dominos.com", dominosIcon);
        map.put("com.dominos.ng", dominosIcon);
        map.put("cl.dominospizza.dominoschile", dominosIcon);
        map.put("be.dominos.android", dominosIcon);
        map.put("com.dominos.pacific", dominosIcon);
        map.put("com.dominos.ph", dominosIcon);
        map.put("is.stokkur.dominos", dominosIcon);
        map.put("com.iproject.dominos.ro", dominosIcon);
        map.put("ch.dominos.pizzaapp", dominosIcon);
        map.put("com.dominos.mindordering", dominosIcon);
        map.put("com.dominos.byod.inventory", dominosIcon);
        map.put("com.clickeat.dominospizzasv", dominosIcon);
        map.put("com.dominos.sv", dominosIcon);
        map.put("com.dominos.mu", dominosIcon);
        map.put("com.dpizza", dominosIcon);
        map.put("se.dominossweden.app", dominosIcon);
        map.put("com.dominos.hr", dominosIcon);
        map.put("com.iproject.dominos.mk", dominosIcon);
        map.put("dk.dominos.android", dominosIcon);
        map.put("com.dominos.ke", dominosIcon);
        map.put("com.co.dominos", dominosIcon);
        // The chain continues. The previous group's Integer is passed last, and the Integer
        // returned is used for the puts that follow.
        Integer pizzaHutIcon = Helpers.putBoxed(R.drawable.ic_ip_app_com_yum_pizzahut, map,
                "com.dominos.inventory", "com.phdv.universal", dominosIcon);
        map.put("com.pizzahut.phd", pizzaHutIcon);
        map.put("com.pizzahutuk.orderingApp", pizzaHutIcon);
        map.put("com.pizzahut", pizzaHutIcon);
        map.put("com.pizzahut.malaysia", pizzaHutIcon);
        map.put("com.pizzahutapp", pizzaHutIcon);
        map.put("com.socialsnack.pizzahutcr", pizzaHutIcon);
        map.put("com.nanoequipment.pizzahut", pizzaHutIcon);
        map.put("com.pizzahutpl", pizzaHutIcon);
        map.put("com.pizzahut.canada", pizzaHutIcon);
        map.put("lk.gamma.pizzakraft.PizzaHut", pizzaHutIcon);
        map.put("com.ph.egypt", pizzaHutIcon);
        map.put("com.yum.deliveryonline", pizzaHutIcon);
        map.put("com.pizzahut.kuwait", pizzaHutIcon);
        map.put("pra.hizzahut.com.sv", pizzaHutIcon);
        map.put("nz.co.pizzahut", pizzaHutIcon);
        map.put("pra.pizzahutgtapp.com.gt", pizzaHutIcon);
        map.put("services.pizzahut.app", pizzaHutIcon);
        map.put("com.pizzahut.app.vn", pizzaHutIcon);
        map.put("com.expremio.pizzahutcipru", pizzaHutIcon);
        map.put("com.pizzahut.ph", pizzaHutIcon);
        map.put("com.sam.ph_mob_app_bd", pizzaHutIcon);
        map.put("com.pizzahutau", pizzaHutIcon);
        map.put("com.pizzahut.ksa", pizzaHutIcon);
        map.put("com.pizzahut.qatar", pizzaHutIcon);
        map.put("com.s4d.pizzahut_mx.prd", pizzaHutIcon);
        map.put("bn.com.pizzahut.OSPHB", pizzaHutIcon);
        map.put("com.expremio.pizzahut", pizzaHutIcon);
        map.put("com.pizzahut.oman", pizzaHutIcon);
        map.put("pt.wingman.pizzahut", pizzaHutIcon);
        map.put("com.banshai.pizzahutrd", pizzaHutIcon);
        map.put("se.leeroygroup.pizzahut", pizzaHutIcon);
        map.put("com.yum.android.PizzaHut", pizzaHutIcon);
        map.put("com.imc.pizzahut", pizzaHutIcon);
        map.put("com.pizzahut.ecuador", pizzaHutIcon);
        map.put("com.pizzahut.bhr", pizzaHutIcon);
        map.put("com.pizzahut.rsa", pizzaHutIcon);
        map.put("tr.com.pizzahut", pizzaHutIcon);
        map.put("tw.com.pizzahut.webapp", pizzaHutIcon);
        map.put("com.pizzahut.trinidadandtobago", pizzaHutIcon);
        map.put("com.pizzahut.kh", pizzaHutIcon);
        map.put("com.pizzahut.ng", pizzaHutIcon);
        map.put("com.pizzahut.chile", pizzaHutIcon);
        map.put("com.pizzahuthu", pizzaHutIcon);
        map.put("com.s4d.pizzahut_es.prd", pizzaHutIcon);
        map.put("com.libelulasoft.pizzahut", pizzaHutIcon);
        map.put("com.pizzahutcz", pizzaHutIcon);
        map.put("com.pizzahut.germany", pizzaHutIcon);
        map.put("ie.pizzahutdelivery", pizzaHutIcon);
        map.put("de.simplydelivery.pizzahut", pizzaHutIcon);
        map.put("com.yum.pizzahutsg", pizzaHutIcon);
        // The same step again, handing over from one group to the next through the returned
        // Integer.
        Integer starbucksIcon = Helpers.putBoxed(R.drawable.ic_ip_app_com_starbucks_mobilecard, map,
                "py.com.pizzahut", "com.starbucks.mx", pizzaHutIcon);
        map.put("com.starbucks.jp", starbucksIcon);
        map.put("com.starbucks.tr", starbucksIcon);
        map.put("com.starbucks.in", starbucksIcon);
        map.put("com.starbucks.tw", starbucksIcon);
        map.put("com.starbucks.id", starbucksIcon);
        map.put("com.starbucks.my", starbucksIcon);
        map.put("com.starbucks.uk", starbucksIcon);
        map.put("com.starbucks.ph", starbucksIcon);
        map.put("com.starbucks.br", starbucksIcon);
        map.put("com.starbucks.thailand", starbucksIcon);
        map.put("com.starbucks.ar", starbucksIcon);
        map.put("com.starbucks.cl", starbucksIcon);
        map.put("com.starbucks.singapore", starbucksIcon);
        map.put("com.starbucks.hk", starbucksIcon);
        map.put("com.sepiasoftware.secretmenuforstarbucks", starbucksIcon);
        map.put("com.starbucks.peru", starbucksIcon);
        map.put("com.anthemventures.secretmenu", starbucksIcon);
        map.put("com.starbucks.cee", starbucksIcon);
        map.put("com.starbucks.fr", starbucksIcon);
        map.put("com.starbucks.de", starbucksIcon);
        map.put("com.starbucks.ae", starbucksIcon);
        map.put("com.starbucks.es", starbucksIcon);
        map.put("com.starbucks.sa", starbucksIcon);
        map.put("com.starbucks.au", starbucksIcon);
        map.put("com.starbucks.za", starbucksIcon);
        map.put("com.starbucks.cn", starbucksIcon);
        map.put("com.starbucks.gt", starbucksIcon);
        map.put("com.starbucks.ru", starbucksIcon);
        map.put("com.starbucks.pe", starbucksIcon);
        map.put("com.starbucks.vn", starbucksIcon);
        map.put("com.starbucks.nz", starbucksIcon);
        map.put("com.starbucks.ch", starbucksIcon);
        map.put("com.starbucks.kw", starbucksIcon);
        map.put("com.starbucks.ie", starbucksIcon);
        map.put("com.starbucksglobalacademy.courses", starbucksIcon);
        map.put("com.starbucks.at", starbucksIcon);
        map.put("com.starbucks.pt", starbucksIcon);
        map.put("com.starbucks.kh", starbucksIcon);
        map.put("com.starbucks.kz", starbucksIcon);
        map.put("com.starbucks.roastery.milan", starbucksIcon);
        // The next link. Its return value is the shared icon for the short group below.
        Integer subwayIcon = Helpers.putBoxed(R.drawable.ic_ip_app_com_subway_mobile_subwayapp03, map,
                "com.Starbucks.Partner.Hours", "com.subway.subway", starbucksIcon);
        map.put("au.com.subcard.app", subwayIcon);
        map.put("subway.schoox", subwayIcon);
        map.put("com.wahalla.subwaybr", subwayIcon);
        map.put("com.altaine.subway", subwayIcon);
        map.put("com.subway.employeeapp", subwayIcon);
        map.put("com.loyaltyplant.partner.subway", subwayIcon);
        map.put("com.tillster.sub_kw_mobile", subwayIcon);
        map.put("com.subway.mobile.emea.FL", subwayIcon);
        map.put("com.urbanpiper.subway", subwayIcon);
        map.put("com.urbanpiper.subwayindia", subwayIcon);
        map.put("delivery.amo.subwaygoianesia", subwayIcon);
        map.put("com.altaine.subwayau", subwayIcon);
        map.put("nz.co.subcard.app", subwayIcon);
        map.put("com.subway.feed", subwayIcon);
        map.put("ru.FoodSoul.NoyabrskSubway", subwayIcon);
        // The chain continues with the same argument order: id, map, two keys, previous group
        // Integer.
        Integer papaJohnsIcon = Helpers.putBoxed(R.drawable.ic_ip_app_com_papajohns_android, map,
                "uk.co.hungrrr.subwaybarbados", "cl.com.papajohns", subwayIcon);
        map.put("ru.papajohns.app", papaJohnsIcon);
        map.put("uk.co.papajohns.ppjqg", papaJohnsIcon);
        map.put("es.com.papajohns", papaJohnsIcon);
        map.put("com.loyaltyplant.partner.papajohns", papaJohnsIcon);
        map.put("cr.com.papajohns", papaJohnsIcon);
        map.put("pa.com.papajohns", papaJohnsIcon);
        map.put("com.app.p9196FJ", papaJohnsIcon);
        map.put("com.papajohnssv", papaJohnsIcon);
        map.put("com.abilitymobile.papajohns", papaJohnsIcon);
        map.put("gt.com.papajohns", papaJohnsIcon);
        map.put("com.papa.johns.pizza.app.sa", papaJohnsIcon);
        map.put("ho.papajohns", papaJohnsIcon);
        map.put("il.co.amazing.papa", papaJohnsIcon);
        map.put("com.sekiz.papajohns", papaJohnsIcon);
        map.put("com.papa.johns.pizza.app.qa", papaJohnsIcon);
        map.put("kz.papajohns.app", papaJohnsIcon);
        // The last putBoxed of this chain. Its result serves the final long group of plain puts
        // before the chain is closed.
        Integer grubhubIcon = Helpers.putBoxed(R.drawable.ic_ip_app_com_grubhub_android, map,
                "de.simplydelivery.papajohns", "com.grubhub.driver", papaJohnsIcon);
        map.put("com.grubhub.android.gfr", grubhubIcon);
        map.put("com.justeat.app.uk", grubhubIcon);
        map.put("com.justeat.app.it", grubhubIcon);
        map.put("com.justeat.app.es", grubhubIcon);
        map.put("com.menulog.m", grubhubIcon);
        map.put("com.justeat.app.ie", grubhubIcon);
        map.put("nz.co.menulog.m", grubhubIcon);
        map.put("eat.ch.driver.app", grubhubIcon);
        map.put("com.justeattakeaway.jetevents", grubhubIcon);
        map.put("uk.takeaway.android", grubhubIcon);
        map.put("com.takeaway.delivered4all", grubhubIcon);
        map.put("com.justeattakeaway.liveorders", grubhubIcon);
        map.put("com.takeaway.android", grubhubIcon);
        map.put("com.yourdelivery.pyszne", grubhubIcon);
        map.put("com.takeaway.driver", grubhubIcon);
        map.put("com.yopeso.lieferando", grubhubIcon);
        map.put("sk.azet.bistro", grubhubIcon);
        // putIntegerAndInt closes the chain. The last group's Integer goes beside the first key,
        // and a plain int id beside a second key.
        Helpers.putIntegerAndInt(map, "sk.azet.bistrodriver", grubhubIcon,
                R.drawable.ic_ip_app_com_plexapp_android, "tv.plex.labs.plexamp");
        // The trailing argument reuses the first group Integer boxed near the top of the method.
        // Its first key was already put with that Integer there, so repeating it changes nothing.
        // The return value starts a new group.
        Integer starfinanzIcon = Helpers.putBoxed(R.drawable.ic_ip_app_com_starfinanz_smob_android_sfinanzstatus,
                map, "com.keylesspalace.tusky", "com.starfinanz.mobile.android.pushtan", mastodonIcon);
        map.put("com.starfinanz.mobile.android.sbusiness", starfinanzIcon);
        map.put("de.starfinanz.fico2.xamarin", starfinanzIcon);
        // The same chaining applies: the previous group's Integer goes last, and the return value
        // serves every plain put to the end of the method.
        Integer amexIcon = Helpers.putBoxed(R.drawable.ic_ip_app_com_americanexpress_android_acctsvcs_us, map,
                "com.starfinanz.mobile.android.invest", "br.com.santander.amex", starfinanzIcon);
        map.put("com.americanexpress.android", amexIcon);
        map.put("com.americanexpress.android.acctsvcs.at", amexIcon);
        map.put("com.americanexpress.android.acctsvcs.au", amexIcon);
        map.put("com.americanexpress.android.acctsvcs.be", amexIcon);
        map.put("com.americanexpress.android.acctsvcs.ca", amexIcon);
        map.put("com.americanexpress.android.acctsvcs.de", amexIcon);
        map.put("com.americanexpress.android.acctsvcs.es", amexIcon);
        map.put("com.americanexpress.android.acctsvcs.fi", amexIcon);
        map.put("com.americanexpress.android.acctsvcs.fr", amexIcon);
        map.put("com.americanexpress.android.acctsvcs.hk", amexIcon);
        map.put("com.americanexpress.android.acctsvcs.icc", amexIcon);
        map.put("com.americanexpress.android.acctsvcs.in", amexIcon);
        map.put("com.americanexpress.android.acctsvcs.it", amexIcon);
        map.put("com.americanexpress.android.acctsvcs.japan", amexIcon);
        map.put("com.americanexpress.android.acctsvcs.mx", amexIcon);
        map.put("com.americanexpress.android.acctsvcs.nl", amexIcon);
        map.put("com.americanexpress.android.acctsvcs.no", amexIcon);
        map.put("com.americanexpress.android.acctsvcs.nz", amexIcon);
        map.put("com.americanexpress.android.acctsvcs.se", amexIcon);
        map.put("com.americanexpress.android.acctsvcs.sg", amexIcon);
        map.put("com.americanexpress.android.acctsvcs.tw", amexIcon);
        map.put("com.americanexpress.android.acctsvcs.uk", amexIcon);
        map.put("com.americanexpress.android.amexgo", amexIcon);
        map.put("com.americanexpress.android.amexpayargentina", amexIcon);
        map.put("com.americanexpress.android.argentinamobile", amexIcon);
        map.put("com.americanexpress.android.testemulator", amexIcon);
        map.put("com.americanexpress.receiptmatch.activities", amexIcon);
        map.put("com.amex.sa", amexIcon);
        map.put("com.AmexApp", amexIcon);
        map.put("com.amexnu", amexIcon);
        map.put("com.kabbage.mobile", amexIcon);
        map.put("com.mttnow.android.gbt.prod", amexIcon);
        // The last alias put. Entries written by this method sit after all earlier sources in
        // allIcons' iteration order, except for keys that were first inserted earlier.
        map.put("pf.ofina.moof", amexIcon);
    }

    /**
     * Adds icon resources for more packages to the given package-to-icon map.
     * <p>
     * The {@link Helpers#putBoxed} calls each store two packages: the first one with the icon
     * of the previous group, the second one with the icon of the next group.
     */
    public static void populateAppIcons(LinkedHashMap<String, Integer> appIconsByPackage) {
        // Applied only to the allIcons local, right after fillIcons. A later populateIcons or
        // fillIconMap write to the same key would override the value stored here. The values are
        // drawable ids reused from base packages, plus one category drawable at the end.
        appIconsByPackage.put("com.mi.android.globalpersonalassistant", R.drawable.ic_ip_app_com_mi_android_globalminusscreen);
        Integer jellyfinIcon = R.drawable.ic_ip_app_org_jellyfin_mobile;
        appIconsByPackage.put("org.jellyfin.androidtv", jellyfinIcon);
        appIconsByPackage.put("dev.jdtech.jellyfin", jellyfinIcon);
        // The first link of this method's chain. The trailing argument is the group Integer just
        // boxed, and the returned Integer is kept for the next group's plain puts.
        Integer wellbeingIcon = Helpers.putBoxed(R.drawable.ic_ip_app_android_apps_wellbeing, appIconsByPackage,
                "org.jellyfin.mobile.debug", "com.samsung.android.wellbeing", jellyfinIcon);
        appIconsByPackage.put("com.samsung.android.forest", wellbeingIcon);
        // The next link, with the same order: id, map, two keys, then the Integer of the group
        // just above.
        Integer simToolkitIcon = Helpers.putBoxed(R.drawable.ic_ip_app_com_android_stk, appIconsByPackage,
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
        // The chain continues after the long group. Its trailing argument is that group's Integer.
        Integer chromeIcon = Helpers.putBoxed(R.drawable.ic_ip_app_com_android_chrome, appIconsByPackage,
                "de.eplus.mappecc.client.android.alditalk", "com.chrome.canary", simToolkitIcon);
        appIconsByPackage.put("com.chrome.dev", chromeIcon);
        // The previous group's Integer is passed last, and the return value is kept for the next,
        // short group.
        Integer spotifyIcon = Helpers.putBoxed(R.drawable.ic_ip_app_com_spotify_music, appIconsByPackage,
                "org.chromium.chrome", "com.spotify.s4a", chromeIcon);
        appIconsByPackage.put("com.spotify.tv.android", spotifyIcon);
        appIconsByPackage.put("com.spotify.kids", spotifyIcon);
        appIconsByPackage.put("io.bettylabs.disco", spotifyIcon);
        appIconsByPackage.put("com.spotify.lite", spotifyIcon);
        appIconsByPackage.put("com.developments.samu.muteforspotify", spotifyIcon);
        // The next link again. The Integer it returns is reused for the longer group of alias puts
        // below.
        Integer youtubeIcon = Helpers.putBoxed(R.drawable.ic_ip_app_com_google_android_youtube, appIconsByPackage,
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
        // putIntegerAndInt breaks the chain. The shared Integer goes beside the first key, and an
        // int id for a different app beside the second.
        Helpers.putIntegerAndInt(appIconsByPackage, "cc.astron.player", youtubeIcon,
                R.drawable.ic_ip_app_com_google_android_gm, "com.google.android.gm.lite");
        // A fresh group begins from a boxed id, because the call above returned nothing that is
        // kept.
        Integer instagramIcon = R.drawable.ic_ip_app_com_instagram_android;
        appIconsByPackage.put("com.instagram.lite", instagramIcon);
        appIconsByPackage.put("com.instander.android", instagramIcon);
        // Nested putBoxed: the inner call runs first and receives a raw drawable id, autoboxed, as
        // its trailing argument. Its return value is the outer call's trailing argument, and the
        // outer result is kept for the group below.
        Integer twitterIcon = Helpers.putBoxed(R.drawable.ic_ip_app_com_twitter_android, appIconsByPackage,
                "com.android.quicksearchbox", "com.twitter.android.lite",
                Helpers.putBoxed(R.drawable.ic_ip_app_com_google_android_googlequicksearchbox, appIconsByPackage,
                "com.google.android.apps.mapslite", "com.google.android.apps.searchlite",
                R.drawable.ic_ip_app_com_google_android_apps_maps));
        appIconsByPackage.put("com.robertodoering.harpy.free", twitterIcon);
        appIconsByPackage.put("com.robertodoering.harpy.pro", twitterIcon);
        appIconsByPackage.put("com.plexer0.nitter", twitterIcon);
        // The chain resumes from the group just filled, whose Integer is passed last.
        Integer telegramIcon = Helpers.putBoxed(R.drawable.ic_ip_app_org_telegram_messenger, appIconsByPackage,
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
        // The next link. Its result serves the one plain put that follows.
        Integer discordIcon = Helpers.putBoxed(R.drawable.ic_ip_app_com_discord, appIconsByPackage,
                "ir.ilmili.telegraph", "com.aliucord", telegramIcon);
        appIconsByPackage.put("com.aliucord.installer", discordIcon);
        // Three levels deep. The innermost call runs first, then the middle one with the innermost
        // result as its trailing argument, then the outer one. Whatever the innermost call writes
        // enters the map before the others, and only the outermost result is kept in a variable.
        Integer tiktokIcon = Helpers.putBoxed(R.drawable.ic_ip_app_com_zhiliaoapp_musically, appIconsByPackage,
                "com.snapchat.nightly", "com.zhiliao.musically.livewallpaper",
                Helpers.putBoxed(R.drawable.ic_ip_app_com_snapchat_android, appIconsByPackage, "com.netflix.android_vr",
                "com.snapchat.android.alpha",
                Helpers.putBoxed(R.drawable.ic_ip_app_com_netflix_mediaclient, appIconsByPackage, "com.bluecord",
                "com.netflix.ninja", discordIcon)));
        appIconsByPackage.put("com.tiktok.tv", tiktokIcon);
        // putIntegerAndInt again ends a chain segment. The shared Integer goes beside the first
        // key, and a fresh id beside the second.
        Helpers.putIntegerAndInt(appIconsByPackage, "com.ss.android.ugc.trill", tiktokIcon,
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
        // The same closing pattern. The group Integer sits beside the first key, and an unrelated
        // id beside the second.
        Helpers.putIntegerAndInt(appIconsByPackage, "com.devgary.ready", redditIcon,
                R.drawable.ic_ip_app_com_sec_android_gallery3d, "com.samsung.android.widget.pictureframe");
        Integer youtubeMusicIcon = R.drawable.ic_ip_app_com_google_android_apps_youtube_music;
        appIconsByPackage.put("com.kapp.youtube.final", youtubeMusicIcon);
        appIconsByPackage.put("com.google.android.youtube.tvmusic", youtubeMusicIcon);
        appIconsByPackage.put("com.google.android.apps.youtube.music.pwa", youtubeMusicIcon);
        // Restarts chaining from a boxed group Integer. The return value becomes the icon for the
        // next, single-entry group.
        Integer amazonIcon = Helpers.putBoxed(R.drawable.ic_ip_app_com_amazon_mshop_android_shopping, appIconsByPackage,
                "com.google.android.music", "in.amazon.mShop.android.shopping", youtubeMusicIcon);
        appIconsByPackage.put("com.amazon.mShop.android.business.shopping", amazonIcon);
        // Two nested calls. The inner one runs first, with the previous group's Integer as its
        // trailing argument, and the outer one receives the inner result. Only the outer result is
        // kept for the group below.
        Integer twitchIcon = Helpers.putBoxed(R.drawable.ic_ip_app_tv_twitch_android_app, appIconsByPackage,
                "io.github.forkmaintainers.iceraven", "com.tommychow.frosty",
                Helpers.putBoxed(R.drawable.ic_ip_app_org_mozilla_firefox, appIconsByPackage,
                "in.amazon.mShop.android.business.shopping", "org.mozilla.klar", amazonIcon));
        appIconsByPackage.put("com.github.andreyasadchy.xtra", twitchIcon);
        appIconsByPackage.put("com.telkomsel.telkomselcm", twitchIcon);
        appIconsByPackage.put("tv.twitch.android.viewer", twitchIcon);
        appIconsByPackage.put("com.perflyst.twire", twitchIcon);
        // Two nested putBoxed calls feed the Integer argument of putIntegerAndInt, and evaluation
        // runs innermost first. No variable keeps any of their results, so no plain puts follow
        // for the groups they open.
        Helpers.putIntegerAndInt(appIconsByPackage, "com.brave.browser_nightly",
                Helpers.putBoxed(R.drawable.ic_ip_app_com_brave_browser, appIconsByPackage, "com.pinterest.dev",
                "com.brave.browser_beta",
                Helpers.putBoxed(R.drawable.ic_ip_app_com_pinterest, appIconsByPackage, "com.orangemuffin.impulse",
                "com.pinterest.twa", twitchIcon)), R.drawable.ic_ip_app_com_linkedin_android,
                "com.linkedin.android.learning");
        // A fresh group starts from a plain boxed id, because the call before ended the chain.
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
        // Chaining resumes from the group above. Its return value serves the four plain puts
        // below.
        Integer operaIcon = Helpers.putBoxed(R.drawable.ic_ip_app_com_opera_browser, appIconsByPackage,
                "net.wikidex.www.wikidex", "com.opera.mini.native", pokemonIcon);
        appIconsByPackage.put("com.opera.app.news", operaIcon);
        appIconsByPackage.put("com.opera.mini.native.beta", operaIcon);
        appIconsByPackage.put("com.opera.browser.beta", operaIcon);
        appIconsByPackage.put("com.opera.touch", operaIcon);
        Integer hboIcon = Helpers.putBoxed(R.drawable.ic_ip_app_com_hbo_hbonow, appIconsByPackage,
                "com.opera.cryptobrowser", "sg.hbo.hbogo", operaIcon);
        appIconsByPackage.put("eu.hboportugal.android", hboIcon);
        // The previous group's Integer is passed last, and the return value is kept for the next
        // group.
        Integer minecraftIcon = Helpers.putBoxed(R.drawable.ic_ip_app_com_mojang_minecraftpe, appIconsByPackage,
                "com.hbo.android.app", "com.mojang.minecrafttrialpe", hboIcon);
        appIconsByPackage.put("com.mojang.minecraftedu", minecraftIcon);
        appIconsByPackage.put("net.kdt.pojavlaunch", minecraftIcon);
        Integer vivaldiIcon = Helpers.putBoxed(R.drawable.ic_ip_app_com_vivaldi_browser, appIconsByPackage,
                "net.kdt.pojavlaunch.debug", "com.vivaldi.browser.snapshot", minecraftIcon);
        appIconsByPackage.put("com.polestar.vivaldi.production.android", vivaldiIcon);
        // A nested putBoxed call sits in the Integer position of putIntegerAndInt and runs first.
        // Its result goes beside the first key, and an unrelated int id beside the second.
        Helpers.putIntegerAndInt(appIconsByPackage, "io.syncapps.lemmy_sync",
                Helpers.putBoxed(R.drawable.ic_ip_app_com_laurencedawson_reddit_sync, appIconsByPackage,
                "com.vivaldi.browser.automotive.renault", "com.laurencedawson.reddit_sync.dev", vivaldiIcon),
                R.drawable.ic_ip_app_eu_thedarken_sdm, "eu.darken.sdmse");
        // Two alias keys with their own ids, in one putIntPair call outside any chain.
        Helpers.putIntPair(R.drawable.ic_ip_app_de_hafas_android_db, appIconsByPackage, "com.deutschebahn.app.android",
                R.drawable.ic_ip_app_com_teslacoilsw_launcher, "com.teslacoilsw.launcher.prime");
        appIconsByPackage.put("com.microsoft.office.lync15", R.drawable.ic_ip_app_com_skype_raider);
        // The one category drawable in the icon tables. Three settings-related package keys share
        // ic_ip_cat_settings, which also serves the "settings" key in the static category field.
        Integer settingsIcon = R.drawable.ic_ip_cat_settings;
        appIconsByPackage.put("com.android.settings", settingsIcon);
        appIconsByPackage.put("com.google.android.settings.intelligence", settingsIcon);
        appIconsByPackage.put("com.android.settings.intelligence", settingsIcon);
    }
}
