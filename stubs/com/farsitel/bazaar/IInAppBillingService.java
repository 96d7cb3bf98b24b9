package com.farsitel.bazaar;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for the app store's in-app billing service interface (the store is not on this
 * machine). Only an implementation in this process is taken: asInterface gives null for any other
 * binder, so without a store every purchase stays unpaid.
 */
public interface IInAppBillingService extends IInterface {

    /** The answer of purchase when the user has paid. */
    int RESULT_OK = 0;

    /** Asks the store to sell sku to packageName; answers RESULT_OK once it is paid. */
    int purchase(String packageName, String sku) throws RemoteException;

    abstract class Stub extends Binder implements IInAppBillingService {
        private static final String DESCRIPTOR = "com.farsitel.bazaar.IInAppBillingService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IInAppBillingService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IInAppBillingService ? (IInAppBillingService) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
