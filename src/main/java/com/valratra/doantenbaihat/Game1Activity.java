/*
 * Runs the play screen of a song-guessing game: for the saved level it downloads a text file
 * holding the song title, lyric, singer and video id, plus the level image and the song audio, and
 * it lays the title's letters out on 14 shuffled buttons. The player taps buttons to fill answer
 * slots and taps slots to empty them; when the last empty slot is filled, the slots are checked
 * against the title. A success panel then moves the saved level forward. A repeating handler task
 * has a boy or girl figure speak random clips, and shared flags keep those clips from overlapping
 * the song or each other. Every few levels, an interstitial ad is shown when the player leaves a
 * level.
 */
package com.valratra.doantenbaihat;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class Game1Activity extends AppCompatActivity {
    TextView txtDapAn;

    TableLayout buttonsTableLayout;
    LinearLayout top_buttons, linearLayout;
    LinearLayout successPanel;

    TextView lyric_text;
    TextView answer_first_part;
    Handler handler = new Handler(Looper.myLooper());
    MediaPlayer mediaPlayer2, mediaPlayer1, mediaPlayerMusic;

    /**
     * Upper-cased answer letters. Index i is the letter that answer slot i must hold.
     */
    char[] dap_an_chars;

    /**
     * The level that was just solved. success() advances selected_level, so playFull uses this to
     * replay the right song.
     */
    int success_level;
    TextView txtChucMung;
    ImageView imageView;
    Button btn_level;

    /**
     * These flags are static, so they are shared by every instance of this activity. playingMusic,
     * girlSpeaking and boySpeaking together decide whether a voice clip may start.
     */
    private static boolean allowSpeak=true;
    private static boolean playingMusic =false;
    private static boolean girlSpeaking =false;
    private static boolean boySpeaking =false;

    private InterstitialAd mInterstitialAd;

    int selected_level;

    /**
     * The 14 letter buttons. The answer uses as many of them as it has characters, and the rest
     * get filler letters, so an answer can be at most 14 characters long.
     */
    int[] characterButtons = new int[]{R.id.c0, R.id.c1, R.id.c2, R.id.c3, R.id.c4, R.id.c5, R.id.c6, R.id.c7, R.id.c8, R.id.c9, R.id.c10, R.id.c11, R.id.c12, R.id.c13};
    /**
     * The 14 answer slots, in answer order. A slot holding two spaces counts as empty, a slot
     * holding an empty string stands for a space in the title, and a hidden slot is past the end
     * of the answer.
     */
    int[] answerTexts = new int[]{R.id.a0, R.id.a1, R.id.a2, R.id.a3, R.id.a4, R.id.a5, R.id.a6, R.id.a7, R.id.a8, R.id.a9, R.id.a10, R.id.a11, R.id.a12, R.id.a13};

    /**
     * Maps a filled slot's view id to the id of the button whose letter it holds, so that clearing
     * the slot can show that button again.
     */
    Map<Integer, Integer> map;

    //danh sách game mảng lưu tên các tệp mp3
    ArrayList<Integer> shuffle_colen=new ArrayList<>();
    ArrayList<Integer> shuffle_danhgia = new ArrayList<>();
    ArrayList<Integer> shuffle_girl= new ArrayList<>();

    /**
     * Used as the highest level number until volleyRequest2 replaces it with the downloaded count.
     */
    int last_level=907;
    /**
     * Set true when the last empty slot is filled. Set false when a slot is emptied or a new level
     * loads.
     */
    boolean nhap_du = false;

    String song_name = "";
    String dap_an = "";
    String youtube_url = "";
    String fb_photo_url;
    String ten_casi = "";
    String lyric = "";

    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    //download txt file from url
    RequestQueue queue;

    /**
     * Fetches the level's text file and rebuilds the board from its lines. Each call starts a
     * fresh slot-to-button map, so no button links carry over from the previous level.
     */
    public void volleyRequest(){
        String url ="https://www.songgame.example/game/txt/"+selected_level+".txt";
        

// Request a string response from the provided URL.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                response -> {
                    // Expected line order: video id, song title, lyric, singer, and an optional
                    // photo id. The lyric and singer lines write line breaks as the two characters
                    // backslash and n.
                    String[] list_param = response.split("\n");

                    youtube_url=list_param[0].trim();
                    song_name=list_param[1].trim();
                    lyric=list_param[2].trim();
                    ten_casi = list_param[3].trim().replace("\\n","\n");
                    // With a fifth line, the share link points at that level's photo; without one,
                    // it points at the album page.
                    fb_photo_url=list_param.length>=5?"https://www.facebook.com/examplepage/photos/a.1000000000000000/"+list_param[4].trim():"https://www.facebook.com/media/set/?vanity=examplepage&set=a.1000000000000000";

                    lyric_text.setText(lyric.replace("\\n","\n"));
                    ImageView imageViewGirl = findViewById(R.id.imageViewGirl);
                    imageViewGirl.setImageResource(R.drawable.girl);

                    findViewById(R.id.textViewGirl).setVisibility(View.GONE);
                    nhap_du=false;
                    // A new map drops the links from the previous level's filled slots.
                    map = new HashMap<Integer, Integer>();

                    Log.i("dtbh",""+song_name.length());
                    Log.i("dtbh",song_name);

                    // For a title longer than 14 characters, only the part after the dash is
                    // guessed, and the part before it is shown as a fixed prefix. For example,
                    // "Part-Answer" gives the prefix "Part" and the answer "Answer".
                    if (song_name.length()>14) {//only show answer_first_part if song_name length greater than...

                        String[] chungs = song_name.split("-");

                        dap_an = chungs[1];
                        answer_first_part.setText(chungs[0]);
                        answer_first_part.setVisibility(View.VISIBLE);
                    } else {
                        dap_an = song_name;
                        answer_first_part.setVisibility(View.INVISIBLE);
                    }
                    dap_an_chars = dap_an.toUpperCase().toCharArray();
                    // Builds a random permutation of 0..len-1. Letter i goes to button
                    // shuffle_whole[i], so the answer's letters land on the first len buttons in a
                    // scrambled order.
                    ArrayList<Integer> shuffle_whole = new ArrayList<>();
                    for (int i=0;i<dap_an_chars.length;i++){
                        shuffle_whole.add(i);
                    }

                    Collections.shuffle(shuffle_whole);

                    for (int i=0;i<shuffle_whole.size();i++) Log.i(i+". ",""+shuffle_whole.get(i));

                    // Walks all 14 slot/button pairs. Slots below the answer length are prepared
                    // for input, and the rest are hidden.
                    for (int i = 0; i < 14; i++) {
                        TextView textView = findViewById(answerTexts[i]);
                        Button button;
                        // Past the answer's end, button i gets a decoy letter taken from the
                        // answer, and its slot is removed from the layout.
                        if (i >= dap_an_chars.length) {//da random
                            int button_id = characterButtons[i] ;
                            button = findViewById(button_id);
                            String random_char = randomChar(dap_an_chars);
                            button.setText(random_char);
                            textView.setText("?");
                            textView.setVisibility(View.GONE);
                        } else {
                            String char_string = Character.toString(dap_an_chars[i]);

                            int shuffle_id=shuffle_whole.get(i);

                            // For example, with answer "AB" and permutation [1,0], 'A' goes on
                            // button c1 and 'B' goes on button c0.
                            int button_id = characterButtons[shuffle_id];
                            button = findViewById(button_id);
                            button.setText(char_string);

                            textView.setTextColor(Color.parseColor("#ffffff"));
                            textView.setVisibility(View.VISIBLE);
                            textView.setClickable(true);

                            // Two spaces is the empty-slot marker that buttonClick searches for by
                            // checking for a text length of 2.
                            String space_text="  ";
                            // A space in the title becomes a hidden slot with empty text, so
                            // buttonClick never counts it as empty and the answer check skips it.
                            // Its button gets a decoy letter instead of the space.
                            if(Character.isWhitespace(dap_an_chars[i])) {
                                textView.setVisibility(View.INVISIBLE);
                                String random_char = randomChar(dap_an_chars);
                                button.setText(random_char);
                                space_text ="";
                            }

                            textView.setText(space_text);
                        }
                        button.setVisibility(View.VISIBLE);
                    }
                }, error -> {
            Log.i("dtbh","load fail extra levels");
        });

// Add the request to the RequestQueue.
        queue.add(stringRequest);



    }
    /**
     * Fetches the total level count and shows it beside the current level as "current/total". If
     * the request fails, last_level stays at its default.
     */
    public void volleyRequest2(){
        String url ="https://www.songgame.example/game/sum.txt";


// Request a string response from the provided URL.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                response -> {
                    last_level = Integer.parseInt(response.trim());

                    btn_level.setText(selected_level+"/"+last_level);
                }, error -> {
            Log.i("dtbh","load fail extra levels");
        });

// Add the request to the RequestQueue.
        queue.add(stringRequest);



    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);

        // The "game" preferences file holds the current level and whether voice clips are allowed.
        prefs = getSharedPreferences("game", MODE_PRIVATE);
        editor = prefs.edit();

        //download txt file from url
        queue = Volley.newRequestQueue(this);

        lyric_text = findViewById(R.id.lyric_text);
        answer_first_part = findViewById(R.id.answer_first_part);
        imageView = findViewById(R.id.image_baihat);
        btn_level = findViewById(R.id.btn_level);

        successPanel = findViewById(R.id.successPanel);
        top_buttons = findViewById(R.id.top_buttons);
        buttonsTableLayout = findViewById(R.id.buttonsTableLayout);
        linearLayout = findViewById(R.id.linearLayout);
        txtChucMung = findViewById(R.id.textViewChucMung);
        txtDapAn = findViewById(R.id.textViewDapAn);

        MobileAds.initialize(this, initializationStatus -> {
        });


        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);


        // The saved level, or 0 on first run. startGame loads everything for it.
        selected_level=prefs.getInt("selected_level",0);


        startGame();
    }

    @Override
    public void onResume(){
        super.onResume();
        // Starts the voice-clip loop about 10 to 14 seconds after each resume. onPause removes the
        // loop, so only one chain runs at a time.
        randomBoyTime(10000);
        allowSpeak= prefs.getBoolean("allowSpeak",true);
    }


    public void success(){
        //show Interstitial if selected_level %10 ==0
        if(selected_level!=0&&selected_level!=last_level&&selected_level%10==0) showInterstitial();
        // The ad is shown when leaving levels 10, 20, 30 and so on, but not level 0 or the last
        // level. It appears only if one has already loaded.
        success_level=selected_level;
        selected_level++;
        // Solving the last level wraps back to level 0. The new level is saved at once, so the
        // next launch starts on the unsolved level.
        if (selected_level>last_level) selected_level=0;
        editor.putInt("selected_level",selected_level);
        editor.apply();
        txtChucMung.setText("Xin chúc mừng! Bác đã vượt qua bài số "+success_level);
        txtDapAn.setText(song_name.replace("-"," "));

        successPanel.setVisibility(View.VISIBLE);
        top_buttons.setVisibility(View.GONE);
        buttonsTableLayout.setVisibility(View.GONE);
        linearLayout.setVisibility(View.GONE);

        // Hides the game area and shows the success panel, with a random success image, an
        // animation and a random success clip.
        Random generator = new Random();
        int dung_random_img=generator.nextInt(Levels.dung_img.length);
        ImageView imageBoy=findViewById(R.id.imageBoySuccess);
        int value_dung_img=Levels.dung_img[dung_random_img];
        imageBoy.setImageResource(value_dung_img);
        imageBoy.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.boy));

        int dung_random=generator.nextInt(Levels.dung_mp3.length);
        int value_dung_mp3 =Levels.dung_mp3[dung_random];

        if (mediaPlayerMusic !=null) {
            mediaPlayerMusic.release();
            mediaPlayerMusic = null;
        }

        mediaPlayerMusic =MediaPlayer.create(getBaseContext(),value_dung_mp3);

        // When the success clip ends, the boy image becomes tappable to play a short touch sound,
        // and a completion clip plays next. Both later clips release themselves or are replaced
        // through mediaPlayerMusic.
        mediaPlayerMusic.setOnCompletionListener(mediaPlayer -> {
            if (mediaPlayer!=null) mediaPlayer.release();
            ImageView imageBoy1 = findViewById(R.id.imageBoySuccess);
            imageBoy1.setOnClickListener(v -> {
                imageBoy1.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.boy));
                if (mediaPlayerMusic!=null) mediaPlayerMusic.release();
                mediaPlayerMusic =MediaPlayer.create(getBaseContext(), R.raw.boy_touch);
                mediaPlayerMusic.start();
            });
            mediaPlayerMusic =MediaPlayer.create(getBaseContext(),R.raw.complete);
            mediaPlayerMusic.start();
            mediaPlayerMusic.setOnCompletionListener(mediaPlayer1 -> {
                if (mediaPlayer1!=null) mediaPlayer1.release();
            });
        });
        mediaPlayerMusic.start();

    }



    /**
     * Puts the tapped button's letter into the first empty slot and hides the button. dem counts
     * how many slots were empty before this tap.
     */
    public void buttonClick(View view){
        int dem=0;

        Random generator = new Random();

        playSound(R.raw.note);

        Button btn = (Button) view;
        for (int i = 0; i < dap_an.length(); i++) {
            TextView textView = findViewById(answerTexts[i]);

            // Only slots holding the two-space marker count as empty. Space slots hold "", and
            // filled slots hold one letter.
            if (textView.getText().length()==2) {
                dem++;
                // Only the first empty slot found is filled, so each tap fills exactly one slot,
                // from left to right.
                if (dem==1) {
                    textView.setText(btn.getText());
                    Animation a = AnimationUtils.loadAnimation(Game1Activity.this, R.anim.button);
                    a.setInterpolator(new MyBounceInterpolator(0.2,20.0));
                    btn.startAnimation(a);
                    btn.setVisibility(View.INVISIBLE);
                    map.put(textView.getId(), btn.getId());
                }
            }
        }
        // the last empty slot was just filled: check the answer
        if (dem==1) {
            // For example, with answer "AB": tapping 'B' fills slot 0 while two slots are empty,
            // so there is no check. Tapping 'A' then fills slot 1 with dem equal to 1, and the
            // check fails because 'B' is not 'A'.
            nhap_du=true;
            boolean dung=true;
            for (int i = 0; i < dap_an.length(); i++) {
                TextView textView = findViewById(answerTexts[i]);

                String text = (String) textView.getText();
                // Compares each non-empty slot's first character with the expected upper-cased
                // letter. Space slots hold "", so they are skipped.
                if (!text.equals("") && textView.getText().charAt(0)!=dap_an_chars[i]) {
                    dung=false;
                }

            }

            if(dung){
                success();
            }
            else{
                // On a wrong answer the slots stay filled, so the player must clear slots (by
                // tapping a slot or using reset) before trying again.
                Toast.makeText(this, "Không đúng rồi! Hãy thử lại!", Toast.LENGTH_SHORT).show();

                playSound(R.raw.fail);

                ImageView imageBoy=findViewById(R.id.imageBoy);

                int sai_random_img=generator.nextInt(Levels.sai_img.length);//random sai hình
                int value_sai_img=Levels.sai_img[sai_random_img];
                imageBoy.setImageResource(value_sai_img);
                imageBoy.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.boy));

                int sai_random=generator.nextInt(Levels.sai_mp3.length);
                int value_sai_mp3=Levels.sai_mp3[sai_random];

                // A random wrong-answer clip plays on mediaPlayer2 and releases itself when it
                // finishes.
                mediaPlayer2 = MediaPlayer.create(getBaseContext(),value_sai_mp3);
                mediaPlayer2.setOnCompletionListener(MediaPlayer::release);
                mediaPlayer2.start();

            }
        }
    }

    /**
     * Loads one interstitial into mInterstitialAd. The reference is cleared once the ad is
     * dismissed or fails to show, and startGame then loads the next one.
     */
    public void loadInterstitialAd(){
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this,getString(R.string.interstitial_ad_unit_id1), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                mInterstitialAd=null;
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                mInterstitialAd=null;
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                            }
                        });
                    }
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * Does nothing if no ad has finished loading, so an ad due at that point is skipped rather
     * than shown late.
     */
    private void showInterstitial() {
        // Show the ad if it's ready
        if (mInterstitialAd != null) {
            mInterstitialAd.show(Game1Activity.this);
        }
    }

    /**
     * Plays a short effect that releases itself on completion. The field keeps only the latest
     * player, which is the one onPause releases.
     */
    public void playSound(int id){
        //play sound effect here
        mediaPlayer1 =MediaPlayer.create(this,id);
        mediaPlayer1.start();
        mediaPlayer1.setOnCompletionListener(mediaPlayer -> {
            if (mediaPlayer!=null) mediaPlayer.release();
        });
    }

    public void textClick(View view){
        playSound(R.raw.note2);

        TextView textView = (TextView) view;
        // Writes the empty marker back, so buttonClick can fill this slot again.
        textView.setText("  ");
        // The slot lets go of its button. An empty slot has no entry, so only its text is cleared.
        Integer btn_id = map.remove(textView.getId());
        if (btn_id != null) {
            Log.i("btn_id",btn_id+"");
            Button button1 = findViewById(btn_id);
            button1.setVisibility(View.VISIBLE);
            nhap_du=false;
            Log.i("text", textView.getText().toString());
        }
    }

    public void onDestroy(){
        super.onDestroy();
    }
    public void onPause(){
        if (mediaPlayer1!=null){
            mediaPlayer1.release();
            mediaPlayer1 =null;
        }
        if (mediaPlayer2!=null){
            mediaPlayer2.release();
            mediaPlayer2=null;
        }

        if (mediaPlayerMusic!=null){
            mediaPlayerMusic.release();
            mediaPlayerMusic=null;
        }
        // Released players never reach their completion listeners, so their flags are cleared here.
        playingMusic =false;
        girlSpeaking =false;
        boySpeaking =false;

        // Removes every pending handler task, which ends the voice-clip loop until onResume starts
        // it again.
        handler.removeCallbacksAndMessages(null);

        super.onPause();
    }

    /**
     * Picks the next boy clip from two shuffled decks, updates the boy image, and plays the clip
     * only when no other audio is running.
     */
    public void randomBoy(){
        // Both decks are refilled and reshuffled only when both are empty, so every clip plays
        // once per round.
        if (shuffle_colen.size()==0&&shuffle_danhgia.size()==0){
            for (int i=0;i<Levels.colen_mp3.length;i++){
                shuffle_colen.add(Levels.colen_mp3[i]);
            }
            Collections.shuffle(shuffle_colen);

            for (int i=0;i<Levels.danhgia.length;i++){
                shuffle_danhgia.add(Levels.danhgia[i]);
            }
            Collections.shuffle(shuffle_danhgia);
        }

        Random generator = new Random();
        int randomToPlay;

        // Draws from whichever deck has more clips left, taking from colen on ties. For example, 5
        // colen and 3 danhgia clips give colen, colen, then they alternate danhgia, colen until
        // both are empty. A danhgia clip also shakes the rate button.
        if (shuffle_danhgia.size()>shuffle_colen.size()) {
            randomToPlay= shuffle_danhgia.get(0);
            shuffle_danhgia.remove(0);

            Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
            findViewById(R.id.btn_danhgia).startAnimation(a);

        }
        else {
            randomToPlay=shuffle_colen.get(0);
            shuffle_colen.remove(0);
        }

        int dung_random_img=generator.nextInt(Levels.dung_img.length);
        ImageView imageBoy=findViewById(R.id.imageBoy);
        int value_dung_img=Levels.dung_img[dung_random_img];
        imageBoy.setImageResource(value_dung_img);
        imageBoy.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.boy));

        // The image always changes, but the clip is skipped while voices are turned off or the
        // song or another voice is playing.
        if (allowSpeak&&!playingMusic && !boySpeaking && !girlSpeaking) {
            Log.i("dtbh", "not playingMusic");
            mediaPlayer2= MediaPlayer.create(getBaseContext(),randomToPlay);
            // create() hands back a prepared player, so the clip starts here. The flag is set at
            // the start and cleared on completion, so it covers the whole clip.
            boySpeaking =true;
            mediaPlayer2.start();

            mediaPlayer2.setOnCompletionListener(mediaPlayer -> {
                boySpeaking = false;
                if (mediaPlayer!=null) mediaPlayer.release();
            });
        } else {
            Log.i("dtbh", "playingMusic");
        }
    }

    /**
     * Works like randomBoy with a single deck of girl clips. It also hides the singer hint that
     * touchGirl showed.
     */
    public void randomGirl(){
        if (shuffle_girl.size()==0){
            for (int i = 0; i< Levels.girl_mp3.length; i++){
                shuffle_girl.add(Levels.girl_mp3[i]);
            }
            Collections.shuffle(shuffle_girl);
        }

        int randomToPlay=shuffle_girl.get(0);
        shuffle_girl.remove(0);

        findViewById(R.id.textViewGirl).setVisibility(View.GONE);

        Random generator = new Random();


        int girl_random_img=generator.nextInt(Levels.girl_img.length);
        ImageView imageGirl=findViewById(R.id.imageViewGirl);
        int value_girl_img=Levels.girl_img[girl_random_img];
        imageGirl.setImageResource(value_girl_img);
        imageGirl.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.boy));
        // The same gate as the boy: there is no clip while voices are off or any other tracked
        // audio is playing.
        if (allowSpeak&&!playingMusic && !boySpeaking && !girlSpeaking) {
            mediaPlayer2= MediaPlayer.create(getBaseContext(),randomToPlay);
            girlSpeaking =true;
            mediaPlayer2.start();

            mediaPlayer2.setOnCompletionListener(mediaPlayer -> {
                girlSpeaking =false;
                if (mediaPlayer!=null) mediaPlayer.release();
            });

        }
    }

    //define random boy appear
    public void randomBoyTime(int time){
        // The first run waits time plus 0 to 4 seconds. For example, 10000 with mRand 3 gives
        // 13000 ms.
        Random generator = new Random();

        int mRand = generator.nextInt(5);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // No clip plays while the success panel is showing. nextInt(3)==1 picks the
                    // girl, so the girl speaks about one time in three and the boy the other two.
                    if (successPanel.getVisibility()!=View.VISIBLE){
                        Random random= new Random();
                        int anh_be_gai_nao_noi = random.nextInt(3);
                        if (anh_be_gai_nao_noi==1){//cô gái
                            randomGirl();
                        }else{
                            randomBoy();
                        }
                    }
                }catch (Exception e){

                }finally {

                    // Rescheduled in finally, so a failed run does not end the loop. Later runs
                    // come every 15 to 23 seconds (15000 plus 0 to 4 times 2000 ms).
                    int mRand = generator.nextInt(5);
                    handler.postDelayed(this, 15000+mRand*2000);

                }
            }
        }, time+mRand*1000);
    }



    /**
     * Returns a random letter from the answer to use as a decoy. If the random pick is a space, it
     * takes the previous character, or the next one at index 0. For example, in "AB C", picking
     * index 2 returns "B".
     */
    public String randomChar(char[] dap_an_chars) {
        Random random = new Random();
        int index = random.nextInt(dap_an_chars.length);
        if(Character.isWhitespace(dap_an_chars[index])) {
            index = index > 0 ? index - 1 : index + 1;
            return (Character.toString(dap_an_chars[index]));
        }
        else
        return Character.toString(dap_an_chars[index]);
    }

    /**
     * Loads a level for selected_level. It starts an ad load if none is held, then fetches the
     * text and the level count, loads the image, and streams the song.
     */
    private  void startGame(){
        //load ad
        if(mInterstitialAd==null) loadInterstitialAd();
        // Drops the answers still due for a level left behind, so none lands after this one's.
        queue.cancelAll(request -> true);
        volleyRequest();
        volleyRequest2();

        // Picasso loads the level image asynchronously into the image view.
        Picasso.get().load("https://www.songgame.example/game/jpg/"+selected_level+".jpg").into(imageView);

        playMusic("https://www.songgame.example/game/mp3"+"/m"+selected_level+".mp3");

    }

    /**
     * Steps back one level, wrapping from 0 to last_level. The ad rule is the same as in
     * success(): it depends on the level being left.
     */
    public void prevLevel(View view) {
        if(selected_level!=0&&selected_level!=last_level&&selected_level%10==0) showInterstitial();
        selected_level--;
        if (selected_level<0) selected_level=last_level;
        editor.putInt("selected_level",selected_level);
        editor.apply();

        startGame();
    }

    /**
     * Steps forward one level, wrapping past last_level to 0, saves it, and reloads.
     */
    public void nextLevel(View view) {
        if(selected_level!=0&&selected_level!=last_level&&selected_level%10==0) showInterstitial();
        selected_level++;
        if (selected_level>last_level) selected_level=0;
        editor.putInt("selected_level",selected_level);
        editor.apply();

        startGame();
    }

    /**
     * Opens this app's store page in the Play Store app, with flags that open it in a separate
     * task and keep it out of history on Android 5.0 and later.
     */
    public void danhGiaGame(View view) {
        Context context = getBaseContext();
        Intent intent = new Intent(Intent.ACTION_VIEW);

        intent.setData(Uri.parse("market://details?id=" + context.getPackageName()));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        }

        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Without an app that handles market links, the same page is opened as a web address.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id="
                            + context.getPackageName())));
        }
    }

    /**
     * Tapping the boy triggers a clip at once, subject to the same gates as the timed loop.
     */
    public void touchBoy(View view) {
        randomBoy();
    }

    public void touchGirl(View view) {
        ImageView imageGirl = (ImageView) view;
        TextView textView = findViewById(R.id.textViewGirl);
        // Shows the singer name the first time. While the hint is visible, further taps do
        // nothing; randomGirl or a new level hides it again.
        if(textView.getVisibility()!=View.VISIBLE) {
            imageGirl.setImageResource(R.drawable.girl_guess);
            textView.setText(ten_casi);
            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Any previous track is released first, so only one song player exists. playingMusic is true
     * from prepare to completion or pause and blocks the voices.
     */
    public void playMusic(String url){
        if (mediaPlayerMusic!=null){
            mediaPlayerMusic.release();
            mediaPlayerMusic=null;
        }

        // A new player streams from the url. prepareAsync returns at once, and the prepared
        // listener starts playback. An IOException from setDataSource is only printed, and the
        // player is left unstarted.
        mediaPlayerMusic=new MediaPlayer();
        mediaPlayerMusic.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            mediaPlayerMusic.setDataSource(url);
            mediaPlayerMusic.prepareAsync();
            mediaPlayerMusic.setOnPreparedListener(mediaPlayer -> {
                // FÖR ATT STARTA LÅT
                playingMusic =true;
                mediaPlayerMusic.start();
            });
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Clears the flag when the song ends, so voice clips can play again.
        mediaPlayerMusic.setOnCompletionListener(mediaPlayer -> {
            playingMusic =false;
            if (mediaPlayer!=null) mediaPlayer.release();
        });
    }

    /**
     * Restarts the current level's song from the beginning.
     */
    public void clickPlayMusic(View view) {
        playMusic("https://www.songgame.example/game/mp3"+"/m"+selected_level+".mp3");
    }

    /**
     * Shares the level's photo link as plain text through the system chooser.
     */
    public void shareLevelFBPhoto(View view) {
        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT,fb_photo_url);
        startActivity(Intent.createChooser(shareIntent, "Giúp mình với, đây là bài hát gì vậy? Tải game: https://download.example/game"));
    }

    /**
     * Clears the audio flags before leaving, so the next screen's voice clips are not blocked.
     */
    public void openMenu(View view) {
        playingMusic =false;
        girlSpeaking =false;
        boySpeaking =false;
        Intent intent = new Intent(getApplicationContext(), MenuActivity.class);
        startActivity(intent);
    }

    public void xemVideo(View view) {
        // The first line of the level file is added to a YouTube watch address.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + youtube_url));
        startActivity(intent);
    }

    /**
     * Uses success_level, because selected_level already points at the next level when the success
     * panel is shown.
     */
    public void playFull(View view) {
        playMusic("https://www.songgame.example/game/mp3"+"/m"+success_level+".mp3");

    }

    /**
     * Hides the success panel, shows the game area again, and loads whatever selected_level now
     * holds.
     */
    public void choiTiep(View view) {
        successPanel.setVisibility(View.GONE);
        top_buttons.setVisibility(View.VISIBLE);
        buttonsTableLayout.setVisibility(View.VISIBLE);
        linearLayout.setVisibility(View.VISIBLE);

        startGame();
    }

    public void baiTruoc(View view) {
        //select the previous level
        if(selected_level==0) selected_level=last_level-1;
        else {
            // success() already moved one level ahead, so going back two lands before the solved
            // level. For example, solving 5 sets 6, and 6-2 gives 4. Solving level 0 gives -1,
            // which wraps to last_level, and a wrapped 0 becomes last_level-1.
            selected_level-=2;
            if (selected_level<0) selected_level=last_level;
        }
        Log.i("dtbh","selected level="+selected_level);
        editor.putInt("selected_level",selected_level);
        editor.apply();

        choiTiep(view);
    }

    /**
     * Empties every visible slot and shows its linked button again. Space slots are invisible, so
     * they are skipped and keep their empty text.
     */
    public void reset(View view) {
        playSound(R.raw.note2);

        for (int i=0;i<dap_an.length();i++){
            TextView textView = findViewById(answerTexts[i]);
            if (textView.getVisibility()==View.VISIBLE){
                textView.setText("  ");
                Integer btn_id = map.remove(textView.getId());
                if (btn_id != null) {
                    Button button1 = findViewById(btn_id);
                    button1.setVisibility(View.VISIBLE);
                    nhap_du=false;
                    Log.i("text", textView.getText().toString());
                }
            }
        }
    }
}
