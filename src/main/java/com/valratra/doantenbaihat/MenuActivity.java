/*
 * Runs the game's menu screen; its public handlers each take the clicked View. The
 * character-speech setting lives in the private preferences file "game" under "allowSpeak":
 * onCreate reads it into allowSpeak and labels the button, and speakToggle flips it, saves it and
 * relabels the button. The share, rating and other-game handlers each hand an intent to another
 * app. The back handler and the back key both close the menu, and the back key also starts
 * Game1Activity.
 */
package com.valratra.doantenbaihat;

import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

public class MenuActivity extends AppCompatActivity {

    ClipboardManager clipboardManager;
    Button btnSpeak;
    private boolean allowSpeak;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the launching intent carries EXIT set to true, the menu closes itself; an intent
        // without the extra reads as false and the menu stays.
        boolean isExit=getIntent().getBooleanExtra("EXIT",false);
        if (isExit){
            finish();
        }
        setContentView(R.layout.activity_menu);
        btnSpeak=findViewById(R.id.buttonSpeak);
        // Same file and key as speakToggle, and speech counts as on when the key was never
        // written.
        SharedPreferences shared=getSharedPreferences("game",MODE_PRIVATE);
        allowSpeak=shared.getBoolean("allowSpeak",true);
        // The label names the action a tap will take, so while speech is on the button offers to
        // turn it off.
        String label=allowSpeak?"Tắt tiếng nhân vật":"Bật tiếng nhân vật";
        btnSpeak.setText(label);
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
    }
    /**
     * Promo lines for sharing; chiaSe2 appends the store link to one of them.
     */
    static final String[] shareText= new String[]{"Chơi trò đoán tên bài hát cực vui nhộn nào:",
    "Game này mới ra hot trend nè:","Game android chơi được offline","Ngồi đám cưới vừa cắn hạt dưa vừa chơi cái này:","Game chơi lúc rảnh nè:",
    "Nhờ cái trò này mà biết thêm nhiều bài hát hay:","Ai làm ra cái trò chơi này mà hài hước quá đi:","Chơi trò này cùng mình cho vui nha:",
    "Chơi không cần mạng luôn nè, mà vẫn vui:","Đây là trò chơi khá hay của năm 2021","trò chơi chỉ dành cho người có đầu óc trong sáng:",
            "Nhiều người sẽ nhìn hashtag mà phì cười và đoán sai tên bài hát","Một hashtag có thể đoán ra nhiều từ, nhiều khi đoán ra từ bậy. Hi Hi"
            ,"DCM là đừng có mơ, TT là thất tình chứ hổng phải tốn tiền..."};

    public void chiaSe2(View view) {
        Random random=new Random();
        // nextInt(length) returns 0 to length-1, so with these 14 lines the index runs 0 to 13 and
        // every line can be picked.
        String text=shareText[random.nextInt(shareText.length)];

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT,text+" https://play.google.com/store/apps/details?id=com.valratra.doantenbaihat");
        sendIntent.setType("text/plain");

        // The chooser makes the user pick the receiving app on each share instead of reusing a
        // remembered default.
        Intent shareIntent = Intent.createChooser(sendIntent, "Chia sẻ trò chơi này với");
        startActivity(shareIntent);
    }

    public void danhGiaGame(View view) {
        Context context=getBaseContext();
        String appPackage=context.getPackageName();
        // The market: scheme targets an installed store app, using this app's own package name.
        Intent like=new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id="+appPackage));
        // These flags open the store as its own task, outside this app's back history;
        // FLAG_ACTIVITY_NEW_DOCUMENT exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // above android 5.0
            like.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        }
        try{
            startActivity(like);
        }catch(ActivityNotFoundException e){
            // Reached when no app handles market: links; the same page is opened through its web
            // address instead.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="+appPackage)));
        }

    }

    public void gameKhac(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.valratra.doantenbaihatzombie")));
    }

    public void back(View view) {
        finish();
    }

    public void speakToggle(View view) {
        Button btn=(Button) view;
        SharedPreferences prefs = getSharedPreferences("game", MODE_PRIVATE);
        // Flip the field first so the saved value and the label below agree; apply writes in the
        // background, and onCreate reads the stored value back next time.
        allowSpeak=!allowSpeak;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("allowSpeak", allowSpeak);
        editor.apply();
        String label=allowSpeak?"Tắt tiếng nhân vật":"Bật tiếng nhân vật";
        btn.setText(label);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // CLEAR_TOP closes any activities above an existing Game1Activity in its task, so
        // returning from the menu reuses it; NEW_TASK is set because the intent is built with the
        // base context.
        Intent intent=new Intent(getBaseContext(),Game1Activity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
