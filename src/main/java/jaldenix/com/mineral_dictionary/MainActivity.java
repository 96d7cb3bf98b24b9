/*
 * Splash screen that shows an icon and a filling progress bar, then opens MainActivity_Mineral
 * with a version code in the "VERSION" extra. When a network is connected, it binds the store
 * app's update-check service, and the connection callback stores the version code reported for
 * this package in VersionCode. With no network, VersionCode is set to -1. A timer thread sleeps
 * 1000 ms and starts the next screen from its finally block, so the extra carries whatever
 * VersionCode holds at that moment. onRestart repeats the bar and timer, and onDestroy unbinds the
 * service.
 */
package jaldenix.com.mineral_dictionary;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.farsitel.bazaar.IUpdateCheckService;
import com.google.firebase.analytics.FirebaseAnalytics;

public class MainActivity extends AppCompatActivity {
    private static final String TAG = "UpdateCheck";
    IUpdateCheckService service;
    UpdateServiceConnection connection;
    /**
     * Written by the service callback on the main thread and read by the timer thread. It stays 0,
     * the field default, until the callback or the no-network branch sets it.
     */
    long VersionCode;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Created on the UI thread in onCreate, so the runnables that Task posts to it run there and
     * may touch the progress bar.
     */
    private Handler handler;
    private ProgressBar handleProgressBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        handler=new Handler();
        handleProgressBar=(ProgressBar)findViewById(R.id.progressBar);
        // Task runs alongside the timer. After the 1000 ms wait, about ten of its 31 steps have
        // been posted, so the bar is near 9 of 30 when the next screen opens.
        Thread thread=new Thread(new Task());
        thread.start();
        boolean isNetworkAvailable =isNetworkAvailable(getApplicationContext());
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        ImageView luncher = (ImageView) findViewById(R.id.imageViewLuncher);
        Drawable icon = getResources().getDrawable(R.drawable.icon);
        luncher.setImageDrawable(icon);
        if (isNetworkAvailable) {
            initService();
        }
         // -1 tells MainActivity_Mineral to keep its update card hidden. With a network, the value
         // comes from the service callback instead.
         if (!isNetworkAvailable) {
            VersionCode = -1;
        }
        // The launch sits in finally, so the next screen opens after 1000 ms, or at once when a tap
        // on the icon interrupts the sleep.
        Thread timer = new Thread() {
            public void run() {
                try {
                    sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    Intent activity = new Intent(MainActivity.this, MainActivity_Mineral.class);
                            activity.putExtra("VERSION",VersionCode);
                    startActivity(activity);
                }
            }
        };
        timer.start();

        luncher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Wakes the timer, whose finally opens the next screen once.
                timer.interrupt();
            }
        });

    }


    @Override
    protected void onRestart() {
        // Returning to this screen repeats the bar and the timed launch but not the network check
        // or the binding. The extra therefore carries the last stored VersionCode.
        Thread thread=new Thread(new Task());
        thread.start();
        ImageView luncher = (ImageView) findViewById(R.id.imageViewLuncher);
        Drawable icon = getResources().getDrawable(R.drawable.icon);
        luncher.setImageDrawable(icon);
        Thread timer = new Thread() {
            public void run() {
                try {
                    sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    Intent activity = new Intent(MainActivity.this, MainActivity_Mineral.class);
                    activity.putExtra("VERSION",VersionCode);
                    startActivity(activity);
                }
            }
        };
        timer.start();
        luncher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Wakes the timer, whose finally opens the next screen once.
                timer.interrupt();
            }
        });
        super.onRestart();
    }

    private void initService() {

        Log.i(TAG, "initService()");
        connection = new UpdateServiceConnection();
        Intent i = new Intent("com.farsitel.bazaar.service.UpdateCheckService.BIND");
        i.setPackage("com.farsitel.bazaar");
        // The version code arrives later in UpdateServiceConnection; ret only reports whether
        // binding was started.
        boolean ret = bindService(i, connection, Context.BIND_AUTO_CREATE);
        Log.d(TAG, "initService() bound value: " + ret);
    }

    /**
     * Unbind the update check service
     */
    private void releaseService() {
        // The service is only bound when the network was available
        if (connection == null) {
            return;
        }
        unbindService(connection);
        // Cleared so that a second call returns early instead of unbinding again.
        connection = null;
        Log.d(TAG, "releaseService(): unbound.");
    }

    class UpdateServiceConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            service = IUpdateCheckService.Stub.asInterface(iBinder);

            try {
                // On any exception the trace is printed and VersionCode keeps its earlier value.
                VersionCode = service.getVersionCode("jaldenix.com.mineral_dictionary");
            } catch (Exception e) {
                e.printStackTrace();
            }

            Log.d(TAG, "onServiceConnected(): Connected");
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            service = null;
            Log.d(TAG, "onServiceDisconnected(): Disconnected");

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        releaseService();
    }

//  عدم دسترسی به اینترنت
    private boolean isNetworkAvailable(Context context) {
        // True only when an active network exists and reports itself connected;
        // getActiveNetworkInfo returns null when there is none.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    class Task implements Runnable{
        @Override
        public void run() {
            // Runs 31 steps (0 through 30), each after a 100 ms sleep, so the bar reaches 30 about
            // 3.1 s after the thread starts.
            for (int i=0;i<=30;i++){
                try {
                    Thread.sleep(100);
                    // Copied into a final local because the anonymous runnable captures it, and
                    // each posted update must keep its own step value.
                    final int valueToUpdate = i;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            handleProgressBar.setProgress(valueToUpdate);
                        }
                    });
                }catch (InterruptedException ex){
                    // An interrupt skips that step's update, because the post comes after the
                    // sleep; the loop then moves on.
                    ex.printStackTrace();
                }
            }
        }
    }
}
