/*
 * Runs a full-screen gate that stays open until the app holds a storage permission, then finishes
 * itself. Its button asks for write access above SDK 27 and read access from SDK 23 to 27. Below
 * SDK 23 it records consent in shared preferences. Android pauses the activity while its
 * permission dialog is up, so onResume runs after each answer. onResume re-checks, saves the
 * appGrant flag and finishes once access is held, and otherwise warns with a toast. Once appGrant
 * is true, onResume skips all checks.
 */
package com.taldezo.News;

import android.Manifest;
import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

public class Grant extends Activity {

    /**
     * Set to 1 by a button press, so only the resume after that press shows the refusal toast, and
     * not the first display of the screen.
     */
    int iClose = 0;
    /**
     * Result of the most recent permission check; cleared before each check so an earlier result
     * is not reused.
     */
    boolean granted = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE); //without title bar

        setContentView(R.layout.grant);

        Button btn = (Button) findViewById(R.id.btn1);
        btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    // Marked before any request, so the onResume that follows the system
                    // permission dialog knows the user was asked.
                    iClose = 1;

                    // Below SDK 23 the permission is taken as already held; from SDK 23 on it is
                    // asked for at runtime.
                    if (Build.VERSION.SDK_INT >= 23) {

                        granted = false;

                        // Above SDK 27 it checks write access, and from 23 to 27 read access. The
                        // two requests use codes 2 and 1.
                        if(Build.VERSION.SDK_INT>27) {
                            granted = (Grant.this.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    == PackageManager.PERMISSION_GRANTED);
                            if (!granted) {
                                ActivityCompat.requestPermissions(Grant.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                            }
                        }
                        else {
                            granted = (Grant.this.checkCallingOrSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                                    == PackageManager.PERMISSION_GRANTED);
                            if (!granted) {
                                ActivityCompat.requestPermissions(Grant.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                            }
                        }

                        // Only an already-held permission closes the screen here; after a request,
                        // the following onResume decides.
                        if (granted) {
                            Grant.this.finish();
                        }
                    }
                    else {   // os version 가 6.0 미만인경우는 기존의 권한을 부여 받은걸로 간주하고 Sharedpref.에 체크정보 저장해 버리고 finish()
                        SharedPreferences pref = Grant.this.getSharedPreferences("com.taldezo.News", MODE_PRIVATE);
                        SharedPreferences.Editor editor = pref.edit();
                        editor.putBoolean("appGrant", true);
                        editor.commit();
                        Grant.this.finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Grant.this.finish();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        SharedPreferences pref = getSharedPreferences("com.taldezo.News", MODE_PRIVATE);
        // With appGrant already stored, nothing is checked and the screen stays as it is.
        if (!pref.getBoolean("appGrant", false)) {
            if (Build.VERSION.SDK_INT >= 23) {

                granted = false;

                if (Build.VERSION.SDK_INT > 27) {
                    granted = (this.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED);
                    if (granted) {
                        try {
                            // Storing the flag lets later resumes skip the permission check
                            // entirely.
                            SharedPreferences.Editor editor = pref.edit();
                            editor.putBoolean("appGrant", true);
                            editor.commit();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Finishes even if saving the flag threw, because the permission itself is
                        // held.
                        finish();
                    } else {
                        // Resetting iClose limits the toast to one per button press.
                        if (iClose == 1) {
                            iClose = 0;
                            Toast.makeText(this, "앱 사용을 위해, 필수 권한의 동의가 필요합니다.", Toast.LENGTH_LONG).show();
                        }
                    }
                } else {
                    granted = (this.checkCallingOrSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED);
                    if (granted) {
                        try {
                            SharedPreferences.Editor editor = pref.edit();
                            editor.putBoolean("appGrant", true);
                            editor.commit();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        finish();
                    } else {
                        if (iClose == 1) {
                            iClose = 0;
                            Toast.makeText(this, "앱 사용을 위해, 필수 권한의 동의가 필요합니다.", Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() { // Back버튼 대신에 홈버튼기능 재정의

        // Sends the whole task to the background, then finishes this screen so it is not on top
        // when the task comes back.
        moveTaskToBack(true);
        finish();

    }
}
