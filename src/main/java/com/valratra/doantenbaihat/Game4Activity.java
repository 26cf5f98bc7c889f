/*
 * Runs a song-guessing quiz in which each level streams a song, shows a picture and a lyric, and
 * fills four answer buttons from a per-level text file fetched with Volley. startGame drives each
 * level: it cancels pending requests, fetches the level text and the highest level number, loads
 * the picture with Picasso and streams the song. A correct tap calls success, which advances and
 * saves the level, shows the success panel and plays reward clips. The navigation methods change
 * selected_level and call startGame again. A Handler timer, started in onResume and cleared in
 * onPause, makes a boy or girl character speak random clips, gated by static flags that the media
 * players set and clear.
 */
package com.valratra.doantenbaihat;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import android.widget.ScrollView;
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
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class Game4Activity extends AppCompatActivity {
    /**
     * selected_level is the level in play, saved under selected_level4. success_level keeps the
     * level just solved once success has moved selected_level on. dap_an_dung holds the view id of
     * the button carrying the correct answer.
     */
    int selected_level, success_level, dap_an_dung;
    private SharedPreferences prefs;
    ImageView imageView;
    private SharedPreferences.Editor editor;
    LinearLayout successPanel;
    /**
     * The four answer buttons in order; volleyRequest shuffles indexes into this array to place
     * the answers.
     */
    int[] dapAnButtons = new int[]{R.id.buttonDapAn1, R.id.buttonDapAn2, R.id.buttonDapAn3, R.id.buttonDapAn4};
    /**
     * Shuffled queues of clip ids copied from Levels; randomBoy and randomGirl take from the front
     * and refill a queue after it empties.
     */
    ArrayList<Integer> shuffle_colen = new ArrayList<>();
    ArrayList<Integer> shuffle_danhgia = new ArrayList<>();
    ArrayList<Integer> shuffle_girl = new ArrayList<>();
    /**
     * fb_photo_url stays null until the first level text arrives.
     */
    String song_name = "", ten_casi = "", fb_photo_url;
    /**
     * mediaPlayer1 plays the fail sound, mediaPlayer2 the character voices and wrong-answer clips,
     * and mediaPlayerMusic the level song or the success clips; onPause releases all three.
     */
    MediaPlayer mediaPlayer1, mediaPlayer2, mediaPlayerMusic;
    Button btn_level;
    TextView txtChucMung, txtDapAn, lyric_text;
    RequestQueue queue;
    private InterstitialAd mInterstitialAd;
    ScrollView playingScene;
    /**
     * Static, so every instance of the class shares it. onResume reloads it from prefs, and false
     * stops randomBoy and randomGirl from playing voices while their pictures still animate.
     */
    private static boolean allowSpeak = true;

    /**
     * Fetches the number of the highest level and stores it in last_level, the wrap bound for
     * success, prevLevel and nextLevel, then shows the level label as selected/last.
     */
    public void volleyRequest2() {
        String url2 = "https://www.songquiz.example/game/sum4.txt";
        StringRequest stringRequest2 = new StringRequest(Request.Method.GET, url2,
                response -> {
                    last_level = Integer.parseInt(response.trim());
                    btn_level.setText(selected_level + "/" + last_level);
                }, error -> Log.i("dtbh", "load fail extra levels"));
        queue.add(stringRequest2);
    }
    /**
     * Fetches the level text, one field per line: video id, dash-separated answers with the
     * correct one first, lyric, singer hint and an optional photo id; the response needs at least
     * four lines.
     */
    public void volleyRequest() {
        String url = "https://www.songquiz.example/game/txt4/" + selected_level + ".txt";
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                response -> {
                    String[] response_split=response.split("\n");
                    youtube_url=response_split[0].trim();
                    song_name=response_split[1].trim();
                    lyric=response_split[2].trim();
                    // Literal backslash-n pairs in the file become real line breaks, here and in
                    // the lyric below.
                    ten_casi=response_split[3].trim().replace("\\n","\n");
                    // Without a fifth line, the share link falls back to the album page instead of
                    // a single photo.
                    if (response_split.length >= 5) {
                        fb_photo_url="https://www.facebook.com/examplepage/photos/a.1000000000000001/"+response_split[4].trim();
                    } else {
                        fb_photo_url="https://www.facebook.com/media/set/?vanity=examplepage&set=a.1000000000000001";
                    }
                    //cập nhập lyric text
                    lyric_text.setText(lyric.replace("\\n","\n"));
                    //cập nhật hình ca sĩ
                    ((ImageView)findViewById(R.id.imageViewGirl)).setImageResource(R.drawable.girl);
                    findViewById(R.id.textViewGirl).setVisibility(View.GONE);
                    // song_name must split on "-" into at least four parts, one per button.
                    String[] name=song_name.split("-");
                    // name[0] is the correct answer; success later shows it on the success panel.
                    dap_an=name[0];

                    //cập nhật đáp án
                    ArrayList<Integer> list = new ArrayList<>();
                    for (int i = 0; i < dapAnButtons.length; i++) {
                        list.add(i);
                    }
                    // Shuffling the button indexes puts name[i] on button list.get(i), so the
                    // correct name[0] lands on list.get(0). For example, list [2,0,3,1] puts
                    // name[0] on buttonDapAn3, which becomes dap_an_dung, and name[1] on
                    // buttonDapAn1.
                    Collections.shuffle(list);
                    for(int i=0;i<list.size();i++){
                        int button_sort=list.get(i);
                        if(i==0){
                            //là đáp án đúng
                            dap_an_dung = dapAnButtons[button_sort];
                        }
                        ((Button) findViewById(dapAnButtons[button_sort])).setText(name[i]);

                    }
                    Log.i("dtbh",song_name);
                }, error -> Log.i("dtbh", "load fail extra levels"));
        queue.add(stringRequest);
    }

    /**
     * Used until the answer to volleyRequest2 replaces it.
     */
    int last_level = 145;
    String youtube_url = "", dap_an = "", lyric = "";
    /**
     * Bound to the looper of the thread that constructs the activity, so the voice timer's
     * runnables run on that thread.
     */
    Handler handler=new Handler(Looper.myLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view ids looked up below must exist in this layout.
        setContentView(R.layout.activity_game2);
        prefs = getSharedPreferences("game", MODE_PRIVATE);
        editor = prefs.edit();
        queue = Volley.newRequestQueue(this);


        lyric_text=findViewById(R.id.lyric_text);
        imageView = findViewById(R.id.image_baihat);
        btn_level = findViewById(R.id.btn_level);
        successPanel = findViewById(R.id.successPanel);
        playingScene = findViewById(R.id.playingScene);
        txtChucMung = findViewById(R.id.textViewChucMung);
        txtDapAn = findViewById(R.id.textViewDapAn);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        // Resumes at the level saved by success, prevLevel, nextLevel or baiTruoc, or at 0 on
        // first launch.
        selected_level = prefs.getInt("selected_level4", 0);
        // Needs the queue and the views set up above, since its requests and callbacks write into
        // them.
        startGame();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts one voice-timer chain; onPause removes it, so resumes do not stack chains.
        randomBoyTime(10000);
        allowSpeak = prefs.getBoolean("allowSpeak", true);
    }

    public void success() {
        // An ad shows only when the level being left is a non-zero multiple of 10 other than
        // last_level, and only if one has loaded. For example, leaving 20 shows one and leaving 0
        // does not.
        if (selected_level != 0 && selected_level != last_level && selected_level % 10 == 0) {
            showInterstitial();
        }
        success_level =selected_level;

        // Wraps to 0 after last_level: solving 145 with last_level 145 saves 0.
        selected_level++;
        if (selected_level > last_level) {
            selected_level = 0;
        }

        editor.putInt("selected_level4", selected_level);
        editor.apply();

        txtChucMung.setText("Xin chúc mừng! Bác đã vượt qua bài số " + success_level);
        txtDapAn.setText(dap_an);
        successPanel.setVisibility(View.VISIBLE);
        playingScene.setVisibility(View.GONE);

        Random random = new Random();
        int randomIndex = random.nextInt(Levels.dung_img.length);
        ImageView imageBoy = findViewById(R.id.imageBoySuccess);
        imageBoy.setImageResource(Levels.dung_img[randomIndex]);
        imageBoy.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.boy));

        randomIndex = random.nextInt(Levels.dung_mp3.length);
        if (mediaPlayerMusic != null) {
            mediaPlayerMusic.release();
            mediaPlayerMusic = null;
        }
        mediaPlayerMusic = MediaPlayer.create(getBaseContext(), Levels.dung_mp3[randomIndex]);
        // When the reward clip ends, it is released, the success boy becomes tappable, and
        // mediaPlayerMusic is reassigned to the complete clip, which releases itself when it
        // finishes.
        mediaPlayerMusic.setOnCompletionListener(mp -> {
            if (mp != null) {
                mp.release();
            }
            findViewById(R.id.imageBoySuccess).setOnClickListener(v1 -> {
                v1.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
                        R.anim.boy));
                // Each tap releases the previous player and replaces it with a new one.
                if (mediaPlayerMusic != null) {
                    mediaPlayerMusic.release();
                }
                mediaPlayerMusic = MediaPlayer.create(getBaseContext(), R.raw.boy_touch);
                mediaPlayerMusic.start();
            });

            mediaPlayerMusic = MediaPlayer.create(getBaseContext(), R.raw.complete);
            mediaPlayerMusic.start();
            mediaPlayerMusic.setOnCompletionListener(mp1 -> {
                if (mp1 != null) {
                    mp1.release();
                }
            });
        });
        mediaPlayerMusic.start();
    }

    public void buttonClick(View v) {
        Random random = new Random();
        // dap_an_dung is the id that volleyRequest gave the correct button, so any other answer
        // button counts as wrong.
        if (v.getId() == dap_an_dung) {
            success();
        } else {
            Toast.makeText(this, "Không đúng rồi! Hãy thử lại!", Toast.LENGTH_SHORT).show();
            // The fail sound and a random wrong-answer clip start together, on mediaPlayer1 and
            // mediaPlayer2.
            playSound(R.raw.fail);
            ImageView imageBoy = findViewById(R.id.imageBoy);
            int randomIndex = random.nextInt(Levels.sai_img.length);
            imageBoy.setImageResource(Levels.sai_img[randomIndex]);
            imageBoy.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
                    R.anim.boy));
            randomIndex = random.nextInt(Levels.sai_mp3.length);
            mediaPlayer2 = MediaPlayer.create(getBaseContext(), Levels.sai_mp3[randomIndex]);
            mediaPlayer2.setOnCompletionListener(MediaPlayer::release);
            mediaPlayer2.start();
        }
    }

    /**
     * Loads one interstitial into mInterstitialAd. The callbacks null it on dismissal, on failure
     * to show or on failure to load, so the next startGame loads another.
     */
    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id1), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                        mInterstitialAd = null;
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        mInterstitialAd = null;
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                mInterstitialAd = null;
            }
        });
    }

    /**
     * Does nothing if no ad has loaded yet.
     */
    private void showInterstitial() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        }
    }

    /**
     * Each call replaces mediaPlayer1 with a new player for the raw resource, and that player
     * releases itself when done.
     */
    public void playSound(int sound) {
        mediaPlayer1 = MediaPlayer.create(this, sound);
        mediaPlayer1.start();
        mediaPlayer1.setOnCompletionListener(mp -> {
            if (mp != null) {
                mp.release();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (mediaPlayer1 != null) {
            mediaPlayer1.release();
            mediaPlayer1 = null;
        }
        if (mediaPlayer2 != null) {
            mediaPlayer2.release();
            mediaPlayer2 = null;
        }
        if (mediaPlayerMusic != null) {
            mediaPlayerMusic.release();
            mediaPlayerMusic = null;
        }
        // Released players never reach their completion listeners, so their flags are cleared here.
        playingMusic = false;
        girlSpeaking = false;
        boySpeaking = false;
        // Drops the pending voice-timer runnable; onResume posts a new one.
        handler.removeCallbacksAndMessages(null);
        super.onPause();
    }

    /**
     * Set while the level song or a voice clip plays; randomBoy and randomGirl skip playback while
     * any of them is true. Being static, the values outlive the activity instance.
     */
    private static boolean playingMusic=false,boySpeaking=false,girlSpeaking=false;


    public void randomBoy() {
        // Both queues refill together, and only once both are empty.
        if (shuffle_colen.size() == 0 && shuffle_danhgia.size() == 0) {
            for (int i = 0; i < Levels.colen_mp3.length; i++) {
                shuffle_colen.add(Levels.colen_mp3[i]);
            }
            Collections.shuffle(shuffle_colen);
            for (int i = 0; i < Levels.danhgia.length; i++) {
                shuffle_danhgia.add(Levels.danhgia[i]);
            }
            Collections.shuffle(shuffle_danhgia);
        }
        int sound_boy;
        // Takes a danhgia clip only when that queue holds more than colen. With the current 15
        // colen and 8 danhgia clips, colen plays 8 times, down to 7 left, then the two alternate
        // danhgia, colen until both empty after 23 picks.
        if (shuffle_danhgia.size() > shuffle_colen.size()) {
            sound_boy = shuffle_danhgia.get(0);
            shuffle_danhgia.remove(0);
            Animation shake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
            // Shakes the rating button whenever a danhgia clip is chosen.
            findViewById(R.id.btn_danhgia).startAnimation(shake);
        } else {
            sound_boy = shuffle_colen.get(0);
            shuffle_colen.remove(0);
        }
        Random random = new Random();
        int randomIndex = random.nextInt(Levels.dung_img.length);
        ImageView imageBoy = findViewById(R.id.imageBoy);
        imageBoy.setImageResource(Levels.dung_img[randomIndex]);
        imageBoy.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.boy));
        // The clip has already left its queue and the picture has already animated, so a blocked
        // call still uses up a clip.
        if (!allowSpeak||(playingMusic||boySpeaking||girlSpeaking)){
            Log.i("dtbh","playingMusic");
            return;
        }
        Log.i("dtbh","not playingMusic");
        mediaPlayer2 = MediaPlayer.create(getBaseContext(), sound_boy);
        // create() hands back a prepared player, so the clip starts here. The speaking flag is set
        // at the start, and it is cleared on completion.
        boySpeaking=true;
        mediaPlayer2.start();
        mediaPlayer2.setOnCompletionListener(mp -> {
            boySpeaking=false;
            mp.release();
        });

    }

    public void randomGirl() {
        // Refills and reshuffles once every girl clip has been taken.
        if (shuffle_girl.size() == 0) {
            for (int i = 0; i < Levels.girl_mp3.length; i++) {
                shuffle_girl.add(Levels.girl_mp3[i]);
            }
            Collections.shuffle(shuffle_girl);
        }
        int sound_girl = shuffle_girl.get(0);
        shuffle_girl.remove(0);
        // Hides the singer hint shown by touchGirl.
        findViewById(R.id.textViewGirl).setVisibility(View.GONE);
        Random random = new Random();
        int randomIndex = random.nextInt(Levels.girl_img.length);
        ImageView imageGirl = findViewById(R.id.imageViewGirl);
        imageGirl.setImageResource(Levels.girl_img[randomIndex]);
        imageGirl.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.boy));
        // Same gate as in randomBoy; the clip already taken is skipped, not put back.
        if (!allowSpeak||(playingMusic||boySpeaking||girlSpeaking)){
            return;
        }
        mediaPlayer2 = MediaPlayer.create(getBaseContext(), sound_girl);
        girlSpeaking=true;
        mediaPlayer2.start();
        mediaPlayer2.setOnCompletionListener(mp -> {
            girlSpeaking=false;
            mp.release();
        });

    }
    /**
     * The first run fires after delay ms + 0..4 seconds. Later runs repeat every 15 to 23 seconds
     * (15000 + 0..4 × 2000 ms). Nothing plays while the success panel is visible.
     */
    public void randomBoyTime(int delay) {
        Random random = new Random();
        int randomIndex = random.nextInt(5);
        handler.postDelayed(new Runnable() {
            public void run() {
                try {
                    if (successPanel.getVisibility() != View.VISIBLE) {

                        Random random = new Random();
                        int randomIndex = random.nextInt(3);
                        // nextInt(3) returns 1 one time in three, so the girl speaks about a third
                        // of the time and the boy otherwise.
                        if(randomIndex==1) {
                            randomGirl();
                        }else{
                            randomBoy();
                        }
                    }

                } catch (Exception ignored) {

                } finally {
                    // The finally block reposts the runnable even when a call above throws, which
                    // keeps the chain alive until onPause removes it.
                    Random random = new Random();
                    int randomIndex = random.nextInt(5);
                    handler.postDelayed(this, randomIndex * 2000 + 15000);
                }
            }
        }, delay + randomIndex * 1000);
    }

    private void startGame() {
        // Loads only when no ad is held, so a loaded but unshown ad is kept for later levels.
        if (mInterstitialAd == null) {
            loadInterstitialAd();
        }
        // Drops the answers still due for a level left behind, so none lands after this one's.
        queue.cancelAll(request -> true);
        volleyRequest();
        volleyRequest2();
        // The picture and the song are keyed by selected_level, like the level text.
        Picasso.get().load("https://www.songquiz.example/game_en/jpg/" + selected_level + ".jpg").into(imageView);
        playMusic("https://www.songquiz.example/game_en/mp3/" + selected_level + ".mp3");

    }

    public void prevLevel(View v) {
        // Same ad rule as in success, applied to the level being left.
        if (selected_level != 0 && selected_level != last_level && selected_level % 10 == 0) {
            showInterstitial();
        }
        selected_level--;
        // Going back from 0 wraps to last_level.
        if (selected_level < 0) {
            selected_level = last_level;
        }
        editor.putInt("selected_level4", selected_level);
        editor.apply();
        startGame();
    }

    public void nextLevel(View v) {
        if (selected_level != 0 && selected_level != last_level && selected_level % 10 == 0) {
            showInterstitial();
        }
        selected_level++;
        // Going past last_level wraps to 0.
        if (selected_level > last_level) {
            selected_level = 0;
        }
        editor.putInt("selected_level4", selected_level);
        editor.apply();
        startGame();
    }

    public void danhGiaGame(View view) {
        Context context = getBaseContext();
        // Opens the app's store page through the market scheme; on newer versions the flags put it
        // in its own task with no history.
        Intent goToMarket = new Intent(Intent.ACTION_VIEW)
                .setData(Uri.parse("market://details?id=" + context.getPackageName()));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        }
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // Falls back to the store's web page when no app handles the market scheme.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
        }
    }

    public void touchBoy(View view) {
        // Uses the same flags as the timer, so a tap while the song plays only animates the boy.
        randomBoy();
    }

    public void touchGirl(View view) {
        TextView tvGirl = findViewById(R.id.textViewGirl);
        // Reveals the singer hint only while it is hidden; randomGirl or a new level hides it
        // again.
        if (tvGirl.getVisibility() != View.VISIBLE) {
            ImageView imageViewGirl = (ImageView) view;
            imageViewGirl.setImageResource(R.drawable.girl_guess);
            tvGirl.setText(ten_casi);
            tvGirl.setVisibility(View.VISIBLE);
        }
    }

    public void playMusic(String url) {
        // Releasing the current player stops whatever it plays, whether the level song or a
        // success clip.
        if (mediaPlayerMusic != null) {
            mediaPlayerMusic.release();
            mediaPlayerMusic = null;
        }
        mediaPlayerMusic = new MediaPlayer();
        mediaPlayerMusic.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            mediaPlayerMusic.setDataSource(url);
            // prepareAsync streams in the background; playingMusic turns true only once playback
            // starts, and the completion listener clears it.
            mediaPlayerMusic.prepareAsync();
            mediaPlayerMusic.setOnPreparedListener(player->{
                playingMusic=true;
                mediaPlayerMusic.start();
            });
        } catch (IOException e) {
            // On a bad data source, the error is only logged and no playback starts.
            e.printStackTrace();
        }

        mediaPlayerMusic.setOnCompletionListener((mp) -> {
            playingMusic=false;
            if (mp != null) {
                mp.release();
            }
        });
    }

    public void clickPlayMusic(View v) {
        // Restarts the current level's song from the beginning in a new player.
        playMusic("https://www.songquiz.example/game_en/mp3/" + selected_level + ".mp3");
    }
    public void shareLevelFBPhoto(View v){
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // Shares the photo link built by volleyRequest as plain text.
        share.putExtra(Intent.EXTRA_TEXT, fb_photo_url);
        startActivity(Intent.createChooser(share, "Giúp mình với, đây là bài hát gì vậy? Tải game: https://get.songquiz.example/app"));
    }
    /**
     * Resets the shared static flags, as onPause does, since it releases players before their
     * completion listeners can run.
     */
    public void openMenu(View v){
        playingMusic=false;
        girlSpeaking=false;
        boySpeaking=false;
        startActivity(new Intent(getApplicationContext(), MenuActivity.class));
    }

    public void xemVideo(View v) {

        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://www.youtube.com/watch?v=" + youtube_url));
        startActivity(intent);
    }

    public void playFull(View v) {
        // Uses success_level rather than selected_level, since success has already moved
        // selected_level on.
        playMusic("https://www.songquiz.example/game_en/mp3/" + success_level + ".mp3");
    }

    public void choiTiep(View v) {
        // Returns to the playing scene and starts selected_level, which success has already
        // advanced.
        successPanel.setVisibility(View.GONE);
        playingScene.setVisibility(View.VISIBLE);
        startGame();
    }

    public void baiTruoc(View v) {
        // success has already moved selected_level past the solved level, so going back two lands
        // one before it: solving 7 leaves 8, giving 6. After solving last_level the level wrapped
        // to 0, giving last_level - 1. After solving 0 the level is 1, giving -1, which wraps to
        // last_level.
        if (selected_level == 0) {
            selected_level = last_level - 1;
        } else {
            selected_level = selected_level - 2;
            if (selected_level < 0) {
                selected_level = last_level;
            }
        }
        Log.i("dtbh","selected level="+selected_level);
        editor.putInt("selected_level4", selected_level);
        editor.apply();
        choiTiep(v);
    }
}
