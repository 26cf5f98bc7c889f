/*
 * Serves as the start screen: unless launched with the EXIT extra, it shows a layout with a
 * rotating image and asks Play Core whether an app update is available, starting an immediate
 * update flow when one is and that type is allowed. The outcome of that flow comes back through
 * onActivityResult, matched by the shared request code, and any result other than OK shows a
 * toast. Four click handlers each shake the image and then open one of four game activities. The
 * image field is set in onCreate and used by every handler through shake().
 */
package com.valratra.doantenbaihat;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.Task;

public class BeginActivity extends AppCompatActivity {
    /**
     * Request code passed to startUpdateFlowForResult and checked again in onActivityResult; the
     * two uses must stay equal or the update result is ignored.
     */
    private static final int MY_REQUEST_CODE = 1991;

    public ImageView img;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With "EXIT" true the activity finishes at once, before the layout and update check.
        Intent intent = getIntent();
        boolean isExit = intent.getBooleanExtra("EXIT", false); // Nhận dữ liệu
        if (isExit)// Nếu main ấn nút out app
        {
            finish(); // Ngừng hoạt động
            return;
        }
        setContentView(R.layout.activity_begin);
        img = findViewById(R.id.imageViewBoy);// Ảnh
        Animation animations = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);// Hiệu ứng xoay
        img.startAnimation(animations);
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(getBaseContext());
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo(); // Kiểm tra xem có cập nhật ko
        // The listener runs only when the info task succeeds; on failure nothing happens and the
        // screen stays usable.
        appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE)// Trạng thái update
            {
                // Only the IMMEDIATE type is tried, so an available update that does not allow it
                // starts no flow at all.
                if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    try {
                        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, this, MY_REQUEST_CODE);
                    } catch (IntentSender.SendIntentException e) {
                        // A failed launch is only logged; the user sees no message.
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)//Hàm xử lý của nút cập nhật
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MY_REQUEST_CODE)// Nếu cập nhật
        {
            // Any result code except RESULT_OK, including a cancel, shows the failure toast; a
            // successful flow shows nothing.
            if (resultCode != RESULT_OK) {
                Toast.makeText(getBaseContext(), "Cập nhật thất bại! Vui lòng kiểm tra kết nối! Thoát và vào lại!", Toast.LENGTH_LONG).show();

            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * img must already be set in onCreate, since shake() uses it.
     */
    public void Play1(View view) {
        shake();
        Intent intent = new Intent(getApplicationContext(), Game1Activity.class);
        startActivity(intent);
    }

    public void Play2(View view) {
        shake();
        Intent intent = new Intent(getApplicationContext(), Game2Activity.class);
        startActivity(intent);
    }

    public void Play3(View view) {
        shake();
        Intent intent = new Intent(getApplicationContext(), Game3Activity.class);
        startActivity(intent);
    }

    public void Play4(View view) {
        shake();
        Intent intent = new Intent(getApplicationContext(), Game4Activity.class);
        startActivity(intent);
    }

    private void shake() {
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
        // Starting this animation replaces the rotation begun in onCreate on the same view.
        img.startAnimation(animation);
    }
}
