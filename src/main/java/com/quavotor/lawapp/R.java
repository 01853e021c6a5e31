package com.quavotor.lawapp;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int back=0x7f020000;
        public static final int before_void=0x7f020001;
        public static final int btn_back=0x7f020002;
        public static final int c_font=0x7f020003;
        public static final int home=0x7f020004;
        public static final int icon=0x7f020005;
        public static final int lan_eng=0x7f020006;
        public static final int lan_kor=0x7f020007;
        public static final int logo=0x7f020008;
        public static final int m_c_en=0x7f020009;
        public static final int m_c_kr=0x7f02000a;
        public static final int m_call=0x7f02000b;
        public static final int m_en=0x7f02000c;
        public static final int m_kr=0x7f02000d;
        public static final int m_web=0x7f02000e;
        public static final int name=0x7f02000f;
        public static final int pause=0x7f020010;
        public static final int play=0x7f020011;
        public static final int search=0x7f020012;
        public static final int title_name=0x7f020013;
        public static final int voice=0x7f020014;
    }
    public static final class id {
        public static final int btnCaseBookBack=0x7f060004;
        public static final int btnCaseBookHome=0x7f060005;
        public static final int btnCaseBookToEng=0x7f060006;
        public static final int btnCaseBookToKor=0x7f060007;
        public static final int btnCaseListBack=0x7f06000a;
        public static final int btnCaseListEng=0x7f06000c;
        public static final int btnCaseListHome=0x7f06000b;
        public static final int btnCaseListKor=0x7f06000d;
        public static final int btnCaseSubListBack=0x7f06000f;
        public static final int btnCaseSubListEng=0x7f060011;
        public static final int btnCaseSubListHome=0x7f060010;
        public static final int btnCaseSubListKor=0x7f060012;
        public static final int btnDetailListBack=0x7f06001e;
        public static final int btnDetailListHome=0x7f06001f;
        public static final int btnDetailListPlay=0x7f060021;
        public static final int btnDetailListToEng=0x7f060022;
        public static final int btnDetailListToKor=0x7f060023;
        public static final int btnDetailViewBack=0x7f060015;
        public static final int btnDetailViewHome=0x7f060016;
        public static final int btnDetailViewPlay=0x7f060017;
        public static final int btnDetailViewToEng=0x7f060018;
        public static final int btnDetailViewToKor=0x7f060019;
        public static final int btnInnerListBack=0x7f06002a;
        public static final int btnInnerListEng=0x7f06002c;
        public static final int btnInnerListHome=0x7f06002b;
        public static final int btnInnerListKor=0x7f06002d;
        public static final int btnMainListBack=0x7f060030;
        public static final int btnMainListEng=0x7f060032;
        public static final int btnMainListHome=0x7f060031;
        public static final int btnMainListKor=0x7f060033;
        public static final int btnOdrinanceBack=0x7f060035;
        public static final int btnOdrinanceHome=0x7f060036;
        public static final int btnPostView=0x7f06001d;
        public static final int btnPreview=0x7f06001c;
        public static final int btnShowCasebookToEng=0x7f06003d;
        public static final int btnShowCasebookToKor=0x7f06003e;
        public static final int btnShowToEng=0x7f06003b;
        public static final int btnShowToKor=0x7f06003c;
        public static final int btnToCall=0x7f060040;
        public static final int btnToWeb=0x7f06003f;
        public static final int chapterTitle=0x7f06001a;
        public static final int detailTopBarLayout=0x7f060014;
        public static final int innerTitle=0x7f06001b;
        public static final int linearLayout1=0x7f060003;
        public static final int scrollView=0x7f060039;
        public static final int search_area_linearlayout=0x7f060024;
        public static final int search_button=0x7f060027;
        public static final int search_imagebutton=0x7f060020;
        public static final int search_result_textview=0x7f060026;
        public static final int searchbox_edittext=0x7f060025;
        public static final int toptext=0x7f060000;
        public static final int toptext2=0x7f060002;
        public static final int tvCaseBookTitle=0x7f060008;
        public static final int tvCaseListTitle=0x7f06000e;
        public static final int tvCaseSubListTitle=0x7f060013;
        public static final int tvDetailListSubTitle=0x7f060029;
        public static final int tvDetailListTitle=0x7f060028;
        public static final int tvInnerListSubTitle=0x7f06002f;
        public static final int tvInnerListTitle=0x7f06002e;
        public static final int tvMainListTitle=0x7f060034;
        public static final int tvOdrinanceSubTitle=0x7f060038;
        public static final int tvOdrinanceTitle=0x7f060037;
        public static final int tvOdrinanceValue=0x7f06003a;
        public static final int voiceimg=0x7f060001;
        public static final int webapp=0x7f060009;
    }
    public static final class layout {
        public static final int bluebutton=0x7f030000;
        public static final int box_color=0x7f030001;
        public static final int btn_back_home=0x7f030002;
        public static final int btn_eng_kor=0x7f030003;
        public static final int lb_inner_title=0x7f030004;
        public static final int lb_title=0x7f030005;
        public static final int lv_basic_row=0x7f030006;
        public static final int lv_box_row=0x7f030007;
        public static final int lv_play_row=0x7f030008;
        public static final int lv_row_color=0x7f030009;
        public static final int lv_row_color_2=0x7f03000a;
        public static final int view_casebook=0x7f03000b;
        public static final int view_caselist=0x7f03000c;
        public static final int view_casesublist=0x7f03000d;
        public static final int view_detail=0x7f03000e;
        public static final int view_detaillist=0x7f03000f;
        public static final int view_innertitlelist=0x7f030010;
        public static final int view_mainlist=0x7f030011;
        public static final int view_odrinance=0x7f030012;
        public static final int view_title=0x7f030013;
    }
    public static final class raw {
        public static final int snd_18_1=0x7f040000;
        public static final int snd_18_2=0x7f040001;
        public static final int snd_18_3=0x7f040002;
        public static final int snd_18_4=0x7f040003;
        public static final int snd_18_5=0x7f040004;
        public static final int snd_18_6=0x7f040005;
        public static final int snd_18_7=0x7f040006;
        public static final int snd_18_8=0x7f040007;
        public static final int snd_1_3=0x7f040008;
        public static final int snd_3_1=0x7f040009;
        public static final int snd_3_10=0x7f04000a;
        public static final int snd_3_11=0x7f04000b;
        public static final int snd_3_12=0x7f04000c;
        public static final int snd_3_2=0x7f04000d;
        public static final int snd_3_3=0x7f04000e;
        public static final int snd_3_4=0x7f04000f;
        public static final int snd_3_5=0x7f040010;
        public static final int snd_3_6=0x7f040011;
        public static final int snd_3_7=0x7f040012;
        public static final int snd_3_8=0x7f040013;
        public static final int snd_3_9=0x7f040014;
    }
    public static final class string {
        public static final int agenda_en=0x7f050001;
        public static final int agenda_kr=0x7f050000;
        public static final int app_name=0x7f050004;
        public static final int descBtnBack=0x7f050005;
        public static final int descBtnEng=0x7f050008;
        public static final int descBtnHome=0x7f050006;
        public static final int descBtnKor=0x7f050009;
        public static final int descBtnPlay=0x7f050007;
        public static final int descImgLogo=0x7f05000a;
        public static final int descImgName=0x7f05000b;
        public static final int search_en=0x7f050003;
        public static final int search_kr=0x7f050002;
        public static final int txtMainListTitle=0x7f05000c;
    }
}
