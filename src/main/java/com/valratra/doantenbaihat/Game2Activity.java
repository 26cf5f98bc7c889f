/*
 * Runs a song-guessing round. For the saved level it fetches a line-based text description with
 * Volley, loads a picture with Picasso and streams an audio clip, then spreads the candidate song
 * names over four buttons at random and remembers which button holds the answer. buttonClick
 * either calls success, which advances and saves the level and swaps in the success panel, or
 * plays a fail reaction. A Handler loop started in onResume makes a boy or girl character animate
 * and speak a random clip, but speech only plays while the static flags show that no music or
 * other speech is playing. Interstitial ads are loaded in startGame and shown when leaving a
 * nonzero level that is a multiple of 10 and is not last_level.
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
import com.android.volley.VolleyError;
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

public class Game2Activity extends AppCompatActivity {

    Button btn_level;
    int selected_level;
    RequestQueue queue;
    /**
     * The position in this array is what the answer shuffle picks, so the four ids must stay in
     * step with the four answer buttons in the layout.
     */
    int[] dapAnButtons = {R.id.buttonDapAn1, R.id.buttonDapAn2, R.id.buttonDapAn3, R.id.buttonDapAn4};
    TextView lyric_text;
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;
    /**
     * Holds the view id of the button carrying the correct name, not an index, because buttonClick
     * compares it with the tapped view's id.
     */
    int dap_an_dung;
    /**
     * Together with the next two lists, each acts as a bag that clips are drawn from without
     * replacement from the front, refilled and reshuffled only when it runs empty.
     */
    ArrayList<Integer> shuffle_colen = new ArrayList<>();
    ArrayList<Integer> shuffle_danhgia = new ArrayList<>();
    ArrayList<Integer> shuffle_girl = new ArrayList<>();
    ImageView imageView;
    LinearLayout successPanel;
    ScrollView playingScene;
    TextView txtChucMung, txtDapAn;
    /**
     * Bounds the level wrap in prevLevel, nextLevel, success and baiTruoc until volleyRequest2
     * replaces it with the count from the server.
     */
    int last_level = 907;
    String dap_an = "";
    String song_name = "";
    String youtube_url = "";
    String ten_casi = "";
    String lyric = "";
    /**
     * Tied to the looper of the thread that builds the activity, so runnables posted by
     * randomBoyTime run on the UI thread and may touch views.
     */
    Handler handler = new Handler(Looper.myLooper());
    String fb_photo_url;
    /**
     * Kept apart from selected_level because success increments selected_level right away, while
     * playFull and the success text still need the solved level.
     */
    int success_level;
    private InterstitialAd mInterstitialAd;

    MediaPlayer mediaPlayer1, mediaPlayer2, mediaPlayerMusic;
    /**
     * These static flags outlive any one activity instance; speech in randomBoy and randomGirl
     * plays only when allowSpeak is true and the other three are false.
     */
    private static boolean allowSpeak = true;

    private static boolean playingMusic = false;
    private static boolean boySpeaking = false;
    private static boolean girlSpeaking = false;

    /**
     * Needs queue, imageView, btn_level and lyric_text already set, because every call fires both
     * requests and the image and music loads, and their callbacks write to those views.
     */
    private void startGame() {
        if(mInterstitialAd==null){
            loadInterstitialAd();
        }
        // Drops the answers still due for a level left behind, so none lands after this one's.
        queue.cancelAll(request -> true);
        volleyRequest();
        volleyRequest2();
        Picasso.get().load("https://www.game-host.example/game/jpg/" + selected_level + ".jpg").into(imageView);
        playMusic("https://www.game-host.example/game/mp3/m" + selected_level + ".mp3");
    }

    public void prevLevel(View v) {
        // Checks the level being left before the change, so leaving level 20 shows an ad if one is
        // loaded, while levels 0 and last_level never do.
        if (selected_level != 0 && selected_level != last_level && selected_level % 10 == 0) {
            showInterstitial();
        }
        selected_level -= 1;
        // Wraps backwards: from level 0 the player lands on last_level, for example 907 with the
        // default count.
        if (selected_level < 0) selected_level = last_level;
        // The same key that onCreate reads, so the app reopens at this level.
        editor.putInt("selected_level2", selected_level);
        editor.apply();
        startGame();

    }

    public void nextLevel(View v) {
        if (selected_level != 0 && selected_level != last_level && selected_level % 10 == 0) {
            showInterstitial();
        }
        selected_level += 1;
        // Wraps forwards, so stepping past last_level returns to level 0.
        if (selected_level > last_level) selected_level = 0;
        editor.putInt("selected_level2", selected_level);
        editor.apply();
        startGame();
    }

    public void danhGiaGame(View v) {
        Context context = getBaseContext();
        Intent rateIntent = new Intent(Intent.ACTION_VIEW);
        // The market scheme asks an installed store app to open the listing; if nothing handles
        // it, the catch opens the Google Play web page for the same package.
        rateIntent.setData(Uri.parse("market://details?id=" + context.getPackageName()));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Make sure it doesn't get added to the app's activity stack.
            rateIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                    | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                    | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        }
        try {
            startActivity(rateIntent);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
        }
    }

    public void touchBoy(View v) {
        randomBoy();
    }

    public void touchGirl(View v) {
        TextView tvGirl = findViewById(R.id.textViewGirl);
        // Only reveals the singer while the text is hidden; later taps do nothing until randomGirl
        // or volleyRequest hide the text again.
        if (tvGirl.getVisibility() != View.VISIBLE) {
            ((ImageView) v).setImageResource(R.drawable.girl_guess);
            tvGirl.setText(ten_casi);
            tvGirl.setVisibility(View.VISIBLE);
        }
    }

    public void clickPlayMusic(View v) {
        // playMusic releases any earlier stream first, so repeated taps restart the clip instead
        // of layering copies.
        playMusic("https://www.game-host.example/game/mp3/m" + selected_level + ".mp3");
    }




    public void xemVideo(View v) {
        // youtube_url holds only the video id taken from the first line of the level file, so it
        // is appended to the watch address.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + youtube_url)));
    }

    public void playFull(View v) {
        // Uses success_level because success has already moved selected_level on to the next
        // level.
        playMusic("https://www.game-host.example/game/mp3/m" + success_level + ".mp3");
    }

    public void choiTiep(View v) {
        successPanel.setVisibility(View.GONE);
        playingScene.setVisibility(View.VISIBLE);
        // Loads whatever selected_level now holds, which after success is already the next level.
        startGame();
    }

    /**
     * Called from the success screen, where selected_level is one past the solved level, so going
     * back two lands on the level before it; solving 5 leaves 6, and this yields 4.
     */
    public void baiTruoc(View v) {
        if (selected_level == 0) {
            // Here level last_level was just solved and the counter wrapped to 0, so the level
            // before it is last_level - 1.
            selected_level = last_level - 1;
        } else {
            selected_level = selected_level - 2;
            // Solving level 0 leaves 1, and 1 - 2 = -1 wraps to last_level, the level before 0 in
            // the cycle.
            if (selected_level < 0) selected_level = last_level;
        }

        Log.i("dtbh", "selected level=" + selected_level);
        editor.putInt("selected_level2", selected_level);
        editor.apply();
        choiTiep(v);
    }

    public void shareLevelFBPhoto(View v) {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        // Shares fb_photo_url, which volleyRequest set for the current level, as plain text
        // through the system chooser.
        sharingIntent.putExtra(Intent.EXTRA_TEXT, fb_photo_url);
        startActivity(Intent.createChooser(sharingIntent, "Giúp mình với, đây là bài hát gì vậy? Tải game: https://download.example/game"));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game2);
        // Prefs must be ready before selected_level is read below and before startGame, since
        // level changes write through editor.
        prefs = getSharedPreferences("game", MODE_PRIVATE);
        editor = prefs.edit();
        // The queue is created before startGame, which cancels and adds requests on it.
        queue = Volley.newRequestQueue(this);
        lyric_text = findViewById(R.id.lyric_text);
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

        // Resumes at the saved level, or level 0 on first launch.
        selected_level = prefs.getInt("selected_level2", 0);
        startGame();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Starts a new speech loop whose first run comes 10 to 14 seconds later; onPause removes
        // every pending callback, so loops do not pile up across pause and resume.
        randomBoyTime(10000);
        // Reread on every resume so a change to the speech setting takes effect when the player
        // comes back.
        allowSpeak = prefs.getBoolean("allowSpeak", true);
    }


    public void randomBoy() {
        // Refills both bags only once both are empty, so a cycle uses every clip of each kind
        // exactly once.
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
        int randomToPlay;
        // Draws from danhgia while it has more clips left than colen, which interleaves the two
        // kinds; with 5 and 3 left it takes danhgia twice, until both have 3, and then colen.
        if (shuffle_danhgia.size() > shuffle_colen.size()) {
            randomToPlay = shuffle_danhgia.get(0);
            shuffle_danhgia.remove(0);

            // The shake on btn_danhgia goes only with clips drawn from danhgia.
            Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
            Button btn_danhgia = findViewById(R.id.btn_danhgia);
            btn_danhgia.startAnimation(a);
        } else {
            randomToPlay = shuffle_colen.get(0);
            shuffle_colen.remove(0);
        }


        // Lấy ngẫu nhiên hình ảnh của boy
        Random r1 = new Random();
        // The picture is chosen with replacement and independently of the clip.
        int rand_img = r1.nextInt(Levels.dung_img.length);

        ImageView imgBoy = findViewById(R.id.imageBoy);
        imgBoy.setImageResource(Levels.dung_img[rand_img]);

        Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.boy);
        imgBoy.startAnimation(a);

        // Picture and animation change on every call; only the sound depends on the flags, so a
        // busy moment gives a silent animation.
        if (allowSpeak && !playingMusic && !boySpeaking && !girlSpeaking) {
            Log.i("dtbh", "not playingMusic");
            mediaPlayer2 = MediaPlayer.create(getBaseContext(), randomToPlay);
            // create() hands back a prepared player, so the clip starts here.
            boySpeaking = true;
            mediaPlayer2.start();

            mediaPlayer2.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Clears the flag on a natural end so the next scheduled speech may play.
                    boySpeaking = false;
                    mp.release();
                }

            });
        } else {
            Log.i("dtbh", "playingMusic");
        }

    }

    public void randomGirl() {
        // The girl's bag is refilled and reshuffled only when it is empty.
        if (shuffle_girl.size() == 0) {
            for (int i = 0; i < Levels.girl_mp3.length; i++) {
                shuffle_girl.add(Levels.girl_mp3[i]);
            }
            Collections.shuffle(shuffle_girl);
        }

        int randomToPlay = shuffle_girl.get(0);
        shuffle_girl.remove(0);
        // Hides the singer name so touchGirl can reveal it again on the next tap.
        findViewById(R.id.textViewGirl).setVisibility(View.GONE);
        // Lấy ngẫu nhiên hình ảnh của girl
        Random r1 = new Random();
        int rand_img = r1.nextInt(Levels.girl_img.length);

        ImageView imgGirl = findViewById(R.id.imageViewGirl);
        imgGirl.setImageResource(Levels.girl_img[rand_img]);

        Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.boy);
        imgGirl.startAnimation(a);
        // Uses the same gate as randomBoy, and both store their player in mediaPlayer2.
        if (allowSpeak && !playingMusic && !boySpeaking && !girlSpeaking) {
            mediaPlayer2 = MediaPlayer.create(getBaseContext(), randomToPlay);
            girlSpeaking = true;
            mediaPlayer2.start();

            mediaPlayer2.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    girlSpeaking = false;
                    mp.release();
                }

            });
        }
    }

    public void randomBoyTime(int delay) {
        Random rand = new Random();
        // The first run waits delay plus 0 to 4 seconds in whole seconds.
        int rand_int1 = rand.nextInt(5);

        // Periodically lets the boy or girl speak while the success panel is hidden
        Runnable background = new Runnable() {
            @Override
            public void run() {
                try {
                    // While the success panel shows, the run speaks nothing but still reschedules
                    // itself in the finally block.
                    if (successPanel.getVisibility() != View.VISIBLE) {
                        Random rand = new Random();
                        // nextInt(3) yields 0, 1 or 2, so the girl speaks when it is 1, about one
                        // run in three, and the boy otherwise.
                        int gr = rand.nextInt(3);
                        if (gr == 1)
                            randomGirl();
                        else
                            randomBoy();
                    }
                } catch (Exception e) {
                } finally {
                    Random rand = new Random();
                    int rand_int1 = rand.nextInt(5);
                    // The next run comes 15 to 23 seconds later, in steps of 2 seconds, and the
                    // loop continues until onPause clears the handler.
                    handler.postDelayed(this, rand_int1 * 2000 + 15000);
                }

            }
        };

        handler.postDelayed(background, delay + rand_int1 * 1000);
    }

    public void playSound(int resid) {
        // Each call builds a new player in mediaPlayer1 and releases it when the clip ends.
        mediaPlayer1 = MediaPlayer.create(this, resid);
        mediaPlayer1.start();
        mediaPlayer1.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (mp != null) {
                    mp.release();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Releases all three players so no audio continues in the background; each release is
        // followed by null so a later release is skipped.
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
        // Removes every pending runnable, which stops the randomBoyTime loop until onResume posts
        // a new one.
        handler.removeCallbacksAndMessages(null);
        super.onPause();
    }

    public void playMusic(String url) {
        // Only one streamed track is kept at a time, so the previous one is released before a new
        // stream starts.
        if (mediaPlayerMusic != null) {
            mediaPlayerMusic.release();
            mediaPlayerMusic = null;
        }
        mediaPlayerMusic = new MediaPlayer();
        mediaPlayerMusic.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            mediaPlayerMusic.setDataSource(url);
            // prepareAsync returns at once; playback begins in the prepared listener once the
            // stream is ready.
            mediaPlayerMusic.prepareAsync();
            mediaPlayerMusic.setOnPreparedListener(
                    new MediaPlayer.OnPreparedListener() {
                        public void onPrepared(MediaPlayer mp) {
                            // Marks music as playing so the boy and girl stay silent until
                            // onCompletion or onPause clears it.
                            playingMusic = true;
                            mediaPlayerMusic.start();
                        }
                    }
            );
        } catch (IOException e) {
            e.printStackTrace();
        }
        mediaPlayerMusic.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp1) {
                // Clearing the flag when the track ends lets the characters speak again.
                playingMusic = false;
                if (mp1 != null) {
                    mp1.release();
                }
            }
        });

    }

    public void volleyRequest2() {
        String URL1 = "https://www.game-host.example/game/sum2.txt";
        StringRequest stringRequest1 = new StringRequest(Request.Method.GET, URL1,
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The trimmed body is read as the highest level number, which moves the
                        // wrap bound and the "level/total" label on btn_level.
                        last_level = Integer.parseInt(response.trim());
                        btn_level.setText(selected_level + "/" + last_level);
                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On failure last_level keeps its previous value, 907 at first, and the
                        // label is not updated.
                        Log.i("dtbh", "load fail extra levels");
                    }
                });
        queue.add(stringRequest1);
    }

    public void volleyRequest() {
        String URL = "https://www.game-host.example/game/txt2/" + selected_level + ".txt";
        StringRequest stringRequest = new StringRequest(Request.Method.GET, URL,
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        // The file is read line by line: video id, song names split by '-', lyric,
                        // singer and an optional photo id in the fifth line.
                        String[] message = response.split("\n"); //n-th line

                        youtube_url = message[0].trim();
                        song_name = message[1].trim();
                        lyric = message[2].trim();
                        ten_casi = message[3].trim().replace("\\n", "\n");

                        if (message.length >= 5) {
                            // Levels above 825 append the photo id directly, while lower levels
                            // put a fixed digit prefix before it; files with only four lines fall
                            // back to the album link.
                            if (selected_level > 825)
                                fb_photo_url = "https://fanpage.example/photos/" + message[4].trim();
                            else
                                fb_photo_url = "https://fanpage.example/photos/" + "13061" + message[4].trim();

                        } else
                            fb_photo_url = "https://fanpage.example/album";


                        lyric_text.setText(lyric.replace("\\n", "\n"));

                        ((ImageView) findViewById(R.id.imageViewGirl)).setImageResource(R.drawable.girl); //Reset image girl to default
                        findViewById(R.id.textViewGirl).setVisibility(View.GONE);

                        String[] name = song_name.split("-");  //các tên bài hát, bằng dấu -
                        // The first name before '-' is the answer shown in the success panel; the
                        // other parts serve as wrong choices.
                        dap_an = name[0];


                        //Random đáp án
                        ArrayList<Integer> shuffle_dapan = new ArrayList<>();
                        // Shuffles the indices 0 to 3, and the name at position i goes to the
                        // button at the shuffled index; with [2,0,3,1], name[0] lands on
                        // buttonDapAn3, which becomes dap_an_dung. song_name needs at least four
                        // parts separated by '-'.
                        for (int i = 0; i < dapAnButtons.length; i++) shuffle_dapan.add(i);
                        Collections.shuffle(shuffle_dapan);

                        for (int i = 0; i < shuffle_dapan.size(); i++) {
                            int idx = shuffle_dapan.get(i);
                            if (i == 0) dap_an_dung = dapAnButtons[idx];
                            Button btn1 = findViewById(dapAnButtons[idx]);
                            btn1.setText(name[i]);
                        }

                        Log.i("dtbh", song_name);
                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.i("dtbh", "load fail extra levels");
                    }
                });
        queue.add(stringRequest);
    }

    public void success() {
        // The ad check uses the solved level, before it is incremented.
        if (selected_level!=0&&selected_level!=last_level && selected_level % 10 == 0) {
            showInterstitial();
        }
        success_level = selected_level;
        // Advances and wraps as nextLevel does, so solving last_level leads to level 0; the result
        // is saved at once so a restart opens the next level.
        selected_level += 1;
        if (selected_level > last_level) selected_level = 0;
        editor.putInt("selected_level2", selected_level);
        editor.apply();

        txtChucMung.setText("Xin chúc mừng! Bác đã vượt qua bài số " + success_level);
        txtDapAn.setText(dap_an);
        // Swapping the panels also pauses the speech loop, which skips speaking while successPanel
        // is visible.
        successPanel.setVisibility(View.VISIBLE);
        playingScene.setVisibility(View.GONE);
            Random r1 = new Random();
            int rand_img = r1.nextInt(Levels.dung_img.length);

            ImageView imgBoy = findViewById(R.id.imageBoySuccess);
            imgBoy.setImageResource(Levels.dung_img[rand_img]);

            Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.boy);
            imgBoy.startAnimation(a);


        Random r2 = new Random();
        int rand_mp3 = r2.nextInt(Levels.dung_mp3.length);
        // Plays a random dung_mp3 reaction in place of the level music; this path does not set
        // playingMusic.
        if (mediaPlayerMusic != null) {
            mediaPlayerMusic.release();
            mediaPlayerMusic = null;
        }
        mediaPlayerMusic = MediaPlayer.create(getBaseContext(), Levels.dung_mp3[rand_mp3]);
        mediaPlayerMusic.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (mp != null) {
                    mp.release();
                }
                // The success boy becomes tappable only after the first reaction clip ends, and
                // each tap releases the current player and plays boy_touch.
                findViewById(R.id.imageBoySuccess).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Animation a1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.boy);
                        view.startAnimation(a1);

                        if (mediaPlayerMusic != null) {
                            mediaPlayerMusic.release();
                        }
                        mediaPlayerMusic = MediaPlayer.create(getBaseContext(), R.raw.boy_touch);

                        mediaPlayerMusic.start();
                    }
                });
                // After the reaction, the complete sound plays and is released when it ends.
                mediaPlayerMusic = MediaPlayer.create(getBaseContext(), R.raw.complete);
                mediaPlayerMusic.start();
                mediaPlayerMusic.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        if (mp != null) {
                            mp.release();
                        }
                    }
                });
            }
        });
        mediaPlayerMusic.start();
    }

    public void buttonClick(View view) {


        Button b = (Button) view;
        Random r1 = new Random();
        // The tapped button's id is compared with the id stored in the answer shuffle, so only the
        // button showing name[0] counts as correct.
        if (b.getId() == dap_an_dung) {
            success();
        } else {
            Toast.makeText(this, "Không đúng rồi! Hãy thử lại!", Toast.LENGTH_SHORT).show();
            // A wrong answer plays the fail sound through mediaPlayer1 and, at the same time, a
            // random sai_mp3 clip through mediaPlayer2; neither checks allowSpeak or the speaking
            // flags.
            playSound(R.raw.fail);

            ImageView imgBoy = findViewById(R.id.imageBoy);
            int rand_img = r1.nextInt(Levels.sai_img.length);
            imgBoy.setImageResource(Levels.sai_img[rand_img]);

            Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.boy);
            imgBoy.startAnimation(a);

            int rand_mp3 = r1.nextInt(Levels.sai_mp3.length);
            mediaPlayer2 = MediaPlayer.create(getBaseContext(), Levels.sai_mp3[rand_mp3]);
            mediaPlayer2.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (mp != null) {
                        mp.release();
                    }
                }
            });
            mediaPlayer2.start();
        }

    }

    public void openMenu(View v) {
        // These flags are static, so they outlive this activity. Players released in onPause never
        // reach their completion callbacks, so the flags are cleared here, as in onPause.
        playingMusic=false;
        girlSpeaking = false;
        boySpeaking = false;

        // MenuActivity is started on top of this activity, which then goes through onPause.
        Intent mIntent = new Intent(getApplicationContext(), MenuActivity.class);
        startActivity(mIntent);
    }

    public void loadInterstitialAd(){
        AdRequest adRequest = new AdRequest.Builder().build();

        // Loads asynchronously; mInterstitialAd stays null until this callback delivers an ad.
        InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id2), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd = interstitialAd;
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                        mInterstitialAd = null;

                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                        mInterstitialAd = null;
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // A failed load leaves the reference null, so the next startGame tries again.
                mInterstitialAd = null;
            }
        });
    }

    private void showInterstitial() {
        // Shows an ad only if one has finished loading; otherwise the level change goes ahead
        // without waiting.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(Game2Activity.this);
        }
    }
}
