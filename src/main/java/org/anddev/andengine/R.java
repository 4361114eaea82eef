package org.anddev.andengine;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int back=0x7f020000;
        public static final int bg5=0x7f020001;
        public static final int goodgoing=0x7f020002;
        public static final int happy=0x7f020003;
        public static final int ic_action_search=0x7f020004;
        public static final int ic_launcher=0x7f020005;
        public static final int icn=0x7f020006;
        public static final int logo=0x7f020007;
    }
    public static final class id {
        public static final int ab=0x7f080003;
        public static final int back=0x7f080005;
        public static final int grt=0x7f08000a;
        public static final int hap=0x7f080009;
        public static final int lev=0x7f080006;
        public static final int lin=0x7f080002;
        public static final int menu_settings=0x7f08000b;
        public static final int scrr=0x7f080008;
        public static final int tar=0x7f080007;
        public static final int textAreaScroller=0x7f080000;
        public static final int txt=0x7f080004;
        public static final int widget36=0x7f080001;
    }
    public static final class layout {
        public static final int aboutus=0x7f030000;
        public static final int activity_splash_craker_breaker=0x7f030001;
        public static final int activity_splash_diwali=0x7f030002;
        public static final int levelpage=0x7f030003;
    }
    public static final class menu {
        public static final int activity_splash_diwali=0x7f070000;
    }
    public static final class raw {
        public static final int level=0x7f040000;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
        public static final int hello_world=0x7f050001;
        public static final int menu_settings=0x7f050002;
        public static final int title_activity_splash_diwali=0x7f050003;
    }
    public static final class style {
        public static final int AppTheme=0x7f060000;
    }
}
