/*
 * Sells the golden version through the store's in-app billing service. onCreate binds to that
 * service. The nested connection sets the shared service field when the bind completes and clears
 * it on disconnect. A tap on buy calls purchase only while that field is set. A RESULT_OK answer
 * inserts a row through DatabaseHelper and then calls onPurchased, which subclasses override to go
 * on to another screen. Any other outcome, including a tap before the bind completes or a call
 * that throws, leaves the failure text on screen. onDestroy unbinds once and nulls the connection.
 */
package jaldenix.com.mineral_dictionary;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.farsitel.bazaar.IInAppBillingService;

/**
 * Sells the golden version through the in-app billing service of com.farsitel.bazaar. Only a paid
 * answer from the store records a row in DatabaseHelper, which opens every gated entry.
 */
public class Kharid2 extends AppCompatActivity {
    private static final String TAG = "Kharid";
    static final String SKU_GOLDEN = "golden_version";
    IInAppBillingService service;
    BillingServiceConnection connection;
    DatabaseHelper myDb;
    TextView kharidStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kharid);
        kharidStatus = (TextView) findViewById(R.id.kharidStatus);
        myDb = new DatabaseHelper(getApplicationContext());
        connection = new BillingServiceConnection();
        // setPackage makes the bind intent explicit to the store's package, so only that app's
        // service can answer it.
        Intent i = new Intent("ir.cafebazaar.pardakht.InAppBillingService.BIND");
        i.setPackage("com.farsitel.bazaar");
        boolean ret = bindService(i, connection, Context.BIND_AUTO_CREATE);
        Log.d(TAG, "bound value: " + ret);
    }

    public void buyClickListener(View view) {
        // The value reaches the comparison still -1 when service is null or purchase throws.
        int response = -1;
        try {
            if (service != null) {
                response = service.purchase(getPackageName(), SKU_GOLDEN);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (response == IInAppBillingService.RESULT_OK) {
            // The row is written before onPurchased runs, so any screen it opens already finds the
            // purchase recorded.
            myDb.insertData(SKU_GOLDEN);
            onPurchased();
        } else {
            kharidStatus.setText("خرید انجام نشد؛ نسخه طلایی پرداخت نشده است.");
        }
    }

    /**
     * Runs once the purchase is recorded.
     */
    void onPurchased() {
        finish();
    }

    class BillingServiceConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            service = IInAppBillingService.Stub.asInterface(iBinder);
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            service = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check and the reset keep a second onDestroy from calling unbindService again.
        if (connection != null) {
            unbindService(connection);
            connection = null;
        }
    }
}
