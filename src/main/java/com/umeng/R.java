package com.umeng;

public final class R {

	private R() {
	}

	public static final class layout {
		public static final int umeng_socialize_share = 2131493027;
		public static final int umeng_socialize_oauth_dialog = 2131493026;
		public static final int socialize_share_menu_item = 2131493011;

		private layout() {
		}
	}

	public static final class drawable {
		public static final int umeng_socialize_edit_bg = 2131231024;
		public static final int umeng_socialize_share_video = 2131231029;
		public static final int umeng_socialize_share_web = 2131231030;
		public static final int umeng_socialize_btn_bg = 2131231020;
		public static final int umeng_socialize_back_icon = 2131231019;
		public static final int umeng_socialize_menu_default = 2131231026;
		public static final int umeng_socialize_copyurl = 2131231022;
		public static final int umeng_socialize_more = 2131231027;
		public static final int umeng_socialize_copy = 2131231021;
		public static final int umeng_socialize_delete = 2131231023;
		public static final int umeng_socialize_share_music = 2131231028;

		private drawable() {
		}
	}

	public static final class style {
		public static final int Theme_UMDefault = 2131820959;
		public static final int umeng_socialize_popup_dialog = 2131821123;

		private style() {
		}
	}

	public static final class id {
		public static final int umeng_share_icon = 2131296804;
		public static final int progress_bar_parent = 2131296568;
		public static final int umeng_socialize_share_titlebar = 2131296809;
		public static final int root = 2131296593;
		public static final int socialize_text_view = 2131296642;
		public static final int umeng_title = 2131296812;
		public static final int webView = 2131296832;
		public static final int umeng_socialize_titlebar = 2131296811;
		public static final int umeng_share_btn = 2131296803;
		public static final int umeng_image_edge = 2131296802;
		public static final int umeng_socialize_share_edittext = 2131296808;
		public static final int umeng_socialize_follow = 2131296805;
		public static final int umeng_socialize_share_bottom_area = 2131296807;
		public static final int umeng_socialize_follow_check = 2131296806;
		public static final int umeng_socialize_share_word_num = 2131296810;
		public static final int umeng_del = 2131296801;
		public static final int socialize_image_view = 2131296641;
		public static final int umeng_web_title = 2131296813;
		public static final int umeng_back = 2131296800;

		private id() {
		}
	}

	public static final class string {
		public static final int umeng_socialize_sharetodouban = 2131755168;
		public static final int umeng_socialize_sharetotencent = 2131755172;
		public static final int umeng_socialize_sharetolinkin = 2131755169;
		public static final int umeng_socialize_sharetotwitter = 2131755173;
		public static final int app_name = 2131755048;
		public static final int umeng_socialize_sharetosina = 2131755171;
		public static final int umeng_socialize_sharetorenren = 2131755170;

		private string() {
		}
	}
}
