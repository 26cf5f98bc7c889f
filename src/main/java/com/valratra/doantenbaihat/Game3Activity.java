/*
 * Runs one level of a song-guessing puzzle. For each level it fetches an answer text, the level
 * count, a picture and a music track from a server, lays the answer's letters shuffled across 14
 * buttons, and lets the player tap them into 14 answer slots. When the last empty slot fills, the
 * slots are checked against the answer. A correct answer shows the success panel and saves the
 * next level number in shared preferences. A handler loop, started in onResume and stopped in
 * onPause, plays random boy or girl voice clips. The static speaking flags keep these clips from
 * overlapping each other or the level music.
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
import java.util.List;
import java.util.Map;
import java.util.Random;

import static com.valratra.doantenbaihat.Levels.*;

public class Game3Activity extends AppCompatActivity {
    ImageView imageView;
    Button btn_level;
    LinearLayout successPanel, top_buttons,linearLayout;
    TableLayout buttonsTableLayout;
    /**
     * last_level keeps 151 until volleyRequest2 replaces it with the server's count. Level numbers
     * run from 0 to last_level inclusive and wrap at both ends.
     */
    int selected_level, success_level, last_level = 151;
    MediaPlayer mediaPlayer1, mediaPlayer2, mediaPlayerMusic;
    /**
     * Upper-cased answer characters, indexed by slot position; buttonClick compares filled slots
     * against them.
     */
    char dap_an_chars[];
    /**
     * Maps each filled answer slot's view id to the id of the button whose letter it holds, so
     * clearing the slot can show that button again. It is replaced with an empty map whenever a
     * new answer arrives.
     */
    Map<Integer, Integer> map;
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;
    RequestQueue queue;
    /**
     * Button i and slot i share an index, and the loops in volleyRequest and buttonClick index
     * both arrays by answer position, so an answer can use at most 14 positions.
     */
    int[] characterButtons = {
            R.id.c0, R.id.c1, R.id.c2, R.id.c3,
            R.id.c4, R.id.c5, R.id.c6, R.id.c7,
            R.id.c8, R.id.c9, R.id.c10, R.id.c11,
            R.id.c12, R.id.c13
    };
    int[] answerTexts = {
            R.id.a0, R.id.a1, R.id.a2, R.id.a3,
            R.id.a4, R.id.a5, R.id.a6, R.id.a7,
            R.id.a8, R.id.a9, R.id.a10, R.id.a11,
            R.id.a12, R.id.a13
    };
    /**
     * Queues of voice-clip resource ids, filled from the Levels arrays, shuffled, and consumed
     * from the front so a clip does not repeat until its queue is refilled.
     */
    ArrayList<Integer> shuffle_colen = new ArrayList<>();
    ArrayList<Integer> shuffle_danhgia = new ArrayList<>();
    ArrayList<Integer> shuffle_girl = new ArrayList<>();
    /**
     * Set true when the tapped letter fills the last empty slot; cleared when a slot is emptied or
     * a new answer arrives.
     */
    boolean nhap_du = false;
    String song_name = "";
    String dap_an = "";

    /**
     * Stays null until the first answer file arrives; shareLevelFBPhoto sends whatever is stored
     * here.
     */
    String fb_photo_url;
    private InterstitialAd mInterstitialAd;
    TextView txtChucMung, txtDapAn;
    Handler handler = new Handler(Looper.myLooper());
    /**
     * These flags are static, so they are shared across instances of this activity. A voice clip
     * starts only when all three speaking flags are false and allowSpeak is true.
     */
    private static boolean allowSpeak = true, boySpeaking, girlSpeaking, playingMusic;

    public void volleyRequest() {
        // Only the first line (the answer) and the optional fifth line of the response are used.
        String url = "https://www.songquiz.example/game_dhbc/data/" + selected_level + ".txt";
        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                url, response -> {
            // trim() below also drops a trailing carriage return when the file uses CRLF line
            // endings.
            String[] str = response.split("\n");
            dap_an = str[0].trim();
            // A response with a fifth line links to the photo it names; a shorter one links to the
            // album.
            if (str.length >= 5) {
                fb_photo_url = "https://social.example/songquiz/photos/album/";
                fb_photo_url += str[4].trim();
            } else {
                fb_photo_url = "https://social.example/songquiz/album";
            }

            ImageView img = findViewById(R.id.imageViewGirl);
            img.setImageResource(R.drawable.girl);
            TextView txt = findViewById(R.id.textViewGirl);
            txt.setVisibility(View.GONE);

            // Old slot-to-button pairs belong to the previous board, so they are discarded before
            // the buttons are relabelled.
            nhap_du = false;
            map = new HashMap<>();
            dap_an_chars = dap_an.toUpperCase().toCharArray();
            // arr becomes a shuffled permutation of the answer positions, so the letter for
            // position i lands on button arr[i]. Only the first answer-length buttons ever hold
            // real letters, in random order.
            List<Integer> arr = new ArrayList<>();
            for (int i = 0; i < dap_an_chars.length; i++) {
                arr.add(i);
            }
            Collections.shuffle(arr);
            for (int i = 0; i < arr.size(); i++) {
                Log.i(i + ". ", arr.get(i) + "");
            }
            // Worked case for answer "AB C" with arr = [2,0,3,1]: c2 gets A, c0 gets B, c3 gets a
            // decoy because position 2 is a space, and c1 gets C. Slots a0, a1 and a3 become "  ",
            // a2 becomes invisible with "", and c4 to c13 get decoys while their slots are hidden.
            for (int i = 0; i < 14; i++) {
                TextView txtAnswer = findViewById(answerTexts[i]);
                Button btn;
                if (i >= dap_an_chars.length) {
                    btn = findViewById(characterButtons[i]);
                    String dapan = randomChar(dap_an_chars);
                    btn.setText(dapan);
                    // Slots past the answer end are hidden and hold "?" instead of two spaces, so
                    // buttonClick never treats them as empty.
                    txtAnswer.setText("?");
                    txtAnswer.setVisibility(View.GONE);
                } else {
                    String dapan = Character.toString(dap_an_chars[i]);
                    int id = arr.get(i);
                    btn = findViewById(characterButtons[id]);
                    btn.setText(dapan);
                    txtAnswer.setTextColor(Color.parseColor("#ffffff"));
                    txtAnswer.setVisibility(View.VISIBLE);
                    txtAnswer.setClickable(true);
                    // Two spaces is the marker for an empty, fillable slot; buttonClick looks for
                    // text of length 2.
                    dapan = "  ";
                    // Spaces in the answer get no slot for the player to fill. The slot is blanked
                    // to "", which buttonClick skips both when filling and when checking. Its
                    // button receives a decoy letter instead of a space.
                    if (Character.isWhitespace(dap_an_chars[i])) {
                        txtAnswer.setVisibility(View.INVISIBLE);
                        btn.setText(randomChar(dap_an_chars));
                        dapan = "";
                    }
                    txtAnswer.setText(dapan);
                }
                // Every button is shown again, because the previous level may have left some
                // hidden after their letters were used.
                btn.setVisibility(View.VISIBLE);
            }
        }, error -> Log.i("dtbh", "load fail extra levels"));
// Add the request to the RequestQueue.
        queue.add(stringRequest);
    }

    public void volleyRequest2() {
        String url = "https://www.songquiz.example/game_dhbc/sum.txt";
        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                url, response -> {
            // The level label is only refreshed here, so it is not updated when this request
            // fails.
            last_level = Integer.parseInt(response.trim());
            btn_level.setText(selected_level + "/" + last_level);
        }, error -> {
            Log.i("dtbh", "load fail extra levels");
        });
// Add the request to the RequestQueue.
        queue.add(stringRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game3);

        // Preferences and the request queue must exist before startGame runs, because it uses the
        // queue and the level handlers write through this editor.
        prefs = getSharedPreferences("game", MODE_PRIVATE);
        editor = prefs.edit();
        queue = Volley.newRequestQueue(this);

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

        // The saved level defaults to 0, the first level.
        selected_level = prefs.getInt("selected_level3", 0);
        startGame();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first voice clip comes 10 to 14 seconds after each resume. onPause removes every
        // pending callback, so only one loop runs at a time.
        randomBoyTime(10 * 1000);
        // Re-read on every resume so a sound setting changed in another screen takes effect here.
        allowSpeak = prefs.getBoolean("allowSpeak", true);
    }

    public void success() {
        // An ad is offered when leaving every tenth level except 0 and last_level; for example,
        // finishing level 20 shows one if an ad has loaded.
        if (selected_level != 0 && selected_level != last_level) {
            if (selected_level % 10 == 0) {
                showInterstitial();
            }
        }
        success_level = selected_level;
        // Solving last_level wraps the saved level to 0. The saved value is the level to play
        // next, which choiTiep and baiTruoc rely on.
        selected_level = success_level + 1;
        if (selected_level > last_level) {
            selected_level = 0;
        }
        editor.putInt("selected_level3", selected_level);
        editor.apply();

        txtChucMung.setText("Xin chúc mừng! Bác đã vượt qua bài số " + success_level);
        // Hyphens in the answer are shown as spaces in the success panel.
        txtDapAn.setText(dap_an.replace("-", " "));
        successPanel.setVisibility(View.VISIBLE);
        top_buttons.setVisibility(View.GONE);
        buttonsTableLayout.setVisibility(View.GONE);
        linearLayout.setVisibility(View.GONE);
        Random r = new Random();
        int img_index = r.nextInt(dung_img.length);
        ImageView img = findViewById(R.id.imageBoySuccess);
        img.setImageResource(dung_img[img_index]);
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.boy);
        img.startAnimation(animation);

        int mp3_index = r.nextInt(dung_mp3.length);
        // play mp3 and stop old instance of MediaPlayer
        if (mediaPlayerMusic != null) {
            mediaPlayerMusic.release();
            mediaPlayerMusic = null;
        }
        mediaPlayerMusic = MediaPlayer.create(getBaseContext(), dung_mp3[mp3_index]);
        // set end callback
        mediaPlayerMusic.setOnCompletionListener(mp -> {
            if (mp != null) {
                mp.release();
            }
            ImageView img1 = findViewById(R.id.imageBoySuccess);
            img1.setOnClickListener(v -> {
                Animation animation13 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.boy);
                v.startAnimation(animation13);

                if (mediaPlayerMusic != null) mediaPlayerMusic.release();
                mediaPlayerMusic = MediaPlayer.create(getBaseContext(), R.raw.boy_touch);
                mediaPlayerMusic.start();
            });
            // The finished player was released just above, so the field is pointed at a fresh
            // player for the completion clip.
            mediaPlayerMusic = MediaPlayer.create(getBaseContext(), R.raw.complete);
            mediaPlayerMusic.start();
            mediaPlayerMusic.setOnCompletionListener(mp1 -> {
                if (mp1 != null) mp1.release();
            });
        });
        mediaPlayerMusic.start();
    }

    public void buttonClick(View view) {
        Random r = new Random();
        playSound(R.raw.note);
        // nhap counts empty slots among the answer positions, and only the first empty slot
        // receives the tapped letter. If no slot was empty, the tap only plays the sound.
        int nhap = 0;
        Button btn = (Button) view;
        for (int i = 0; i < dap_an.length(); i++) {
            TextView txtAnswer = findViewById(answerTexts[i]);
            Log.i("dtbh", "[" + txtAnswer.getText() + "]");
            if (txtAnswer.getText().length() != 2) continue;
            nhap++;
            if (nhap == 1) {
                txtAnswer.setText(btn.getText());
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.button);
                MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
                animation.setInterpolator(interpolator);
                btn.startAnimation(animation);
                btn.setVisibility(View.INVISIBLE);
                map.put(txtAnswer.getId(), btn.getId());
            }
        }
        // A count of exactly one means this tap filled the last empty slot, so the whole answer is
        // checked now. Example: with "AB" and a0 already filled, a tap fills a1 and the check
        // runs.
        if (nhap == 1) {
            nhap_du = true;
            boolean dung = true;
            for (int i = 0; i < dap_an.length(); i++) {
                TextView txtAnswer = findViewById(answerTexts[i]);
                // Blank slots mark spaces in the answer and are skipped, so only the letters are
                // compared, by position.
                if (((String) txtAnswer.getText()).equals("")) continue;
                if (txtAnswer.getText().charAt(0) != dap_an_chars[i]) {
                    dung = false;
                }
            }
            if (dung) {
                success();
            } else {
                Toast.makeText(this, "Không đúng rồi! Hãy thử lại!", Toast.LENGTH_SHORT).show();
                playSound(R.raw.fail);
                ImageView img = findViewById(R.id.imageBoy);
                int img_index = r.nextInt(sai_img.length);
                img.setImageResource(sai_img[img_index]);
                Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.boy);
                img.startAnimation(a);
                int mp3_index = r.nextInt(sai_mp3.length);
                mediaPlayer2 = MediaPlayer.create(getBaseContext(), sai_mp3[mp3_index]);
                mediaPlayer2.setOnCompletionListener( m -> { if(m != null) m.release(); });
                mediaPlayer2.start();
            }
        }
    }

    /**
     * At most one loaded ad is kept in mInterstitialAd. The field is cleared when the ad is
     * dismissed, fails to show or fails to load, and startGame loads another whenever it is null.
     */
    public void loadInterstitialAd() {
        String adUnitID = getString(R.string.interstitial_ad_unit_id3);
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, adUnitID, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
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
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError){
                        mInterstitialAd = null;
                    }
                });
    }

    private void showInterstitial() {
        // When no ad has loaded, the level change goes ahead with no ad.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        }
    }

    /**
     * Each call replaces mediaPlayer1, so onPause releases only the most recent sound. Earlier
     * sounds release themselves when they finish.
     */
    public void playSound(int sound) {
        mediaPlayer1 = MediaPlayer.create(this, sound);
        mediaPlayer1.start();
        mediaPlayer1.setOnCompletionListener( m -> { if(m != null) m.release(); });
    }

    public void textClick(View view) {
        playSound(R.raw.note2);
        TextView txtAnswer = (TextView) view;
        // Setting two spaces makes the slot fillable again for the next button tap.
        txtAnswer.setText("  ");
        // Clearing a slot shows its button again and drops the slot's entry.
        Integer id = map.remove(txtAnswer.getId());
        // An already empty slot has no entry, so tapping it again only plays the sound.
        if (id != null) {
            Log.i("btn_id", id + "");
            Button button = findViewById(id);
            button.setVisibility(View.VISIBLE);
            nhap_du = false;
            Log.i("text", txtAnswer.getText().toString());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Releasing all three players stops the level music, any voice clip and the success sounds
        // when the activity leaves the screen.
        if(mediaPlayer1 != null){
            mediaPlayer1.release();
            mediaPlayer1 = null;
        }
        if(mediaPlayer2 != null){
            mediaPlayer2.release();
            mediaPlayer2 = null;
        }
        if(mediaPlayerMusic != null){
            mediaPlayerMusic.release();
            mediaPlayerMusic = null;
        }
        // Released players never reach their completion listeners, so their flags are cleared here.
        playingMusic = false;
        girlSpeaking = false;
        boySpeaking = false;
        // This stops the voice loop from randomBoyTime until onResume schedules a new one.
        handler.removeCallbacksAndMessages(null);
        super.onPause();
    }

    public void randomBoy() {
        // Both queues are refilled only when both are empty.
        if (shuffle_colen.size() == 0 && shuffle_danhgia.size() == 0) {
            for (int i = 0; i < colen_dhbc.length; i++) {
                shuffle_colen.add(colen_dhbc[i]);
            }
            Collections.shuffle(shuffle_colen);
            for (int i = 0; i < danhgia.length; i++) {
                shuffle_danhgia.add(danhgia[i]);
            }
            Collections.shuffle(shuffle_danhgia);
        }
        int randomToPlay;
        // The clip comes from whichever queue has more left, so the two alternate. Example: with 5
        // comments and 3 rating prompts, three comments are taken first (5 to 2), then a rating
        // prompt, and so on. The queue that still has clips is always the one chosen, so get(0)
        // never reads an empty queue.
        if (shuffle_danhgia.size() > shuffle_colen.size()) {
            randomToPlay = shuffle_danhgia.get(0);
            shuffle_danhgia.remove(0);
            // The rate button shakes whenever a rating prompt is drawn, even if the clip itself is
            // then skipped.
            Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
            Button b = findViewById(R.id.btn_danhgia);
            b.startAnimation(animation);
        } else {
            randomToPlay = shuffle_colen.get(0);
            shuffle_colen.remove(0);
        }
        Random r = new Random();
        int img_index = r.nextInt(dung_img.length);
        ImageView img = findViewById(R.id.imageBoy);
        img.setImageResource(dung_img[img_index]);
        Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.boy);
        img.startAnimation(a);

        // If any clip or the music is playing, or speech is off, the drawn clip is dropped without
        // playing; the image still changes.
        if (allowSpeak && !playingMusic && !boySpeaking && !girlSpeaking) {
            Log.i("dtbh", "not playingMusic");
            mediaPlayer2 = MediaPlayer.create(getBaseContext(), randomToPlay);
            // create() hands back a prepared player, so the clip starts here.
            boySpeaking = true;
            mediaPlayer2.start();
            mediaPlayer2.setOnCompletionListener(m -> {
                boySpeaking = false;
                if (m != null) m.release();
            });
        } else {
            Log.i("dtbh", "playingMusic");
        }
    }

    public void randomGirl() {
        if (shuffle_girl.size() == 0) {
            for (int i = 0; i < girl_dhbc.length; i++) {
                shuffle_girl.add(girl_dhbc[i]);
            }
            Collections.shuffle(shuffle_girl);
        }
        // The clip is taken from the queue even when the gate below stops it from playing.
        int randomToPlay = shuffle_girl.get(0);
        shuffle_girl.remove(0);
        // The hint bubble opened by touchGirl is closed whenever the girl speaks again.
        TextView txt = findViewById(R.id.textViewGirl);
        txt.setVisibility(View.GONE);

        Random r1 = new Random();
        int img_index1 = r1.nextInt(girl_img.length);
        ImageView img = findViewById(R.id.imageViewGirl);
        img.setImageResource(girl_img[img_index1]);

        Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.boy);
        img.startAnimation(a);
        if (allowSpeak && !playingMusic && !boySpeaking && !girlSpeaking) {
            mediaPlayer2 = MediaPlayer.create(getBaseContext(), randomToPlay);
            girlSpeaking = true;
            mediaPlayer2.start();
            mediaPlayer2.setOnCompletionListener(m -> {
                girlSpeaking = false;
                if (m != null) m.release();
            });
        }
    }

    public void randomBoyTime(int time) {
        Random r = new Random();
        // The first tick comes after time plus 0 to 4 whole seconds.
        int sec = 1000 * r.nextInt(5);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // While the success panel is shown, ticks play nothing but keep rescheduling.
                    if (successPanel.getVisibility() != View.VISIBLE) {
                        Random rr = new Random();
                        // A draw from 0 to 11 picks the girl for 0 to 4 and the boy otherwise, a
                        // 5-in-12 chance for the girl.
                        int rand0 = rr.nextInt(12);
                        if (rand0 < 5) {
                            randomGirl();
                        } else {
                            randomBoy();
                        }
                    }
                } catch (Exception e) {
                } finally {
                    Random r = new Random();
                    // Later ticks come every 15 to 23 seconds, in 2-second steps.
                    int sec = 2000 * r.nextInt(5);
                    handler.postDelayed(this, 15000 + sec);
                }
            }
        }, time + sec);
    }

    /**
     * Picks a random answer character as a decoy letter. An empty answer makes nextInt throw.
     */
    public String randomChar(char[] dap_an_chars) {
        Random r = new Random();
        int index = r.nextInt(dap_an_chars.length);
        // A space is swapped for the character before it. The answer is trimmed, so index 0 is
        // never a space and index - 1 stays in range. Two spaces in a row can still return a
        // space.
        if (Character.isWhitespace(dap_an_chars[index])) {
            index = index - 1;
            return Character.toString(dap_an_chars[index]);
        }
        return Character.toString(dap_an_chars[index]);
    }

    private void startGame() {
        // A new ad is requested only when none is loaded, so an ad already waiting is kept for the
        // next tenth level.
        if (mInterstitialAd == null) {
            loadInterstitialAd();
        }
        // Answer, level count, picture and music are fetched independently; the board is rebuilt
        // only when the answer file arrives.
        // Drops the answers still due for a level left behind, so none lands after this one's.
        queue.cancelAll(request -> true);
        volleyRequest();
        volleyRequest2();
        // The picture and music are started without waiting for the answer, so they can appear
        // before the board is rebuilt.
        Picasso.get().load("https://www.songquiz.example/game_dhbc/data/" + selected_level + ".jpg").into(imageView);
        playMusic("https://www.songquiz.example/game_dhbc/mp3/m" + selected_level + ".mp3");
    }

    public void prevLevel(View view) {
        // The same every-tenth-level ad rule applies to the level being left.
        if (selected_level != 0 && selected_level != last_level) {
            if (selected_level % 10 == 0) {
                showInterstitial();
            }
        }
        selected_level = selected_level - 1;
        // Going back from level 0 wraps to last_level.
        if (selected_level < 0) {
            selected_level = last_level;
        }
        editor.putInt("selected_level3", selected_level);
        editor.apply();
        startGame();
    }

    public void nextLevel(View view) {
        if (selected_level != 0 && selected_level != last_level) {
            if (selected_level % 10 == 0) {
                showInterstitial();
            }
        }
        selected_level = selected_level + 1;
        // Going forward from last_level wraps to level 0.
        if (selected_level > last_level) {
            selected_level = 0;
        }
        editor.putInt("selected_level3", selected_level);
        editor.apply();
        startGame();
    }

    public void danhGiaGame(View view) {
        final Context context = getBaseContext();
        // Opens the store page for this package. If no app can handle the market scheme, the catch
        // falls back to the web page.
        final Intent goToMarket = new Intent(Intent.ACTION_VIEW)
                .setData(Uri.parse("market://details?id=" + context.getPackageName()));
        // These flags open the store as a separate document that is dropped from history, on API
        // 21 and up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        }
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
        }
    }

    public void touchBoy(View view) {
        randomBoy();
    }

    public void touchGirl(View view) {
        TextView txt = findViewById(R.id.textViewGirl);
        // Tapping while the hint bubble is already open does nothing; randomGirl and a new answer
        // close it again.
        if (txt.getVisibility() != View.VISIBLE) {
            ImageView img = (ImageView) view;
            img.setImageResource(R.drawable.girl_guess);
            txt.setVisibility(View.VISIBLE);
        }
    }

    public void playMusic(String url) {
        if (mediaPlayerMusic != null) {
            mediaPlayerMusic.release();
            mediaPlayerMusic = null;
        }
        // A new player is created per level. The previous one is released first so two tracks
        // never play at once.
        mediaPlayerMusic = new MediaPlayer();
        mediaPlayerMusic.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            mediaPlayerMusic.setDataSource(url);
            mediaPlayerMusic.prepareAsync(); // might take long! (for buffering, etc)

            // callback
            mediaPlayerMusic.setOnPreparedListener(mp -> {
                playingMusic = true;
                mediaPlayerMusic.start();
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
        mediaPlayerMusic.setOnCompletionListener(mp -> {
            playingMusic = false;
            if (mp != null) mp.release();
        });
    }

    public void shareLevelFBPhoto(View view) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, fb_photo_url);
        // The chooser title carries the help-request message, while the shared text is only the
        // photo link.
        startActivity(Intent.createChooser(shareIntent, "Giúp mình với, đây là bài hát gì vậy? Tải game: https://get.example/songquiz"));
    }

    public void openMenu(View view) {
        // A player released early never runs its completion listener, so the flags it set are
        // cleared here, as in onPause.
        playingMusic = false;
        girlSpeaking = false;
        boySpeaking = false;
        startActivity(new Intent(getApplicationContext(), MenuActivity.class));
    }

    /**
     * Hides the success panel and restores the board, then loads the level that success already
     * saved.
     */
    public void choiTiep(View view) {
        successPanel.setVisibility(View.GONE);
        top_buttons.setVisibility(View.VISIBLE);
        buttonsTableLayout.setVisibility(View.VISIBLE);
        linearLayout.setVisibility(View.VISIBLE);
        startGame();
    }

    public void baiTruoc(View view) {
        // selected_level already points one past the solved level, so the level before it is two
        // back. Example: after solving 5, the stored 6 becomes 4. After solving last_level, the
        // stored 0 becomes last_level - 1. After solving 0, the stored 1 goes to -1 and wraps to
        // last_level.
        if(selected_level == 0) {
            selected_level = last_level - 1;
        } else {
            selected_level = selected_level - 2;
            if(selected_level < 0) {
                selected_level = last_level;
            }
        }
        Log.i("dtbh","selected level="+selected_level);
        editor.putInt("selected_level3", selected_level);
        editor.apply();
        choiTiep(view);
    }

    public void reset(View view) {
        playSound(R.raw.note2);
        for (int i = 0; i < dap_an.length(); i++) {
            TextView txtAnswer = findViewById(answerTexts[i]);
            // Hidden slots (past the answer end) and blank slots (spaces) are not visible, so they
            // keep their markers and are not reset to empty.
            if (txtAnswer.getVisibility() == View.VISIBLE) {
                txtAnswer.setText("  ");
                Integer id = map.remove(txtAnswer.getId());
                if (id != null) {
                    Button button = findViewById(id);
                    button.setVisibility(View.VISIBLE);
                    nhap_du = false;
                    Log.i("text", txtAnswer.getText().toString());
                }
            }
        }
    }
}
