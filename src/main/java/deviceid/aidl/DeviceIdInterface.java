/*
 * Client side of a Binder interface that queries a device identifier and whether one is supported.
 * Callers wrap the service's IBinder in the nested Proxy. Each Proxy method writes the interface
 * token into a Parcel, blocks on a transact to the remote object, rethrows any exception the
 * remote side wrote, then reads the typed reply.
 */
package deviceid.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DeviceIdInterface extends IInterface {
    String getDeviceId() throws RemoteException;
    boolean isDeviceIdSupported() throws RemoteException;

    abstract class Stub extends Binder implements DeviceIdInterface {
        public Stub() {}

        public static final int DEFAULT = 0;
        /**
         * Equals FIRST_CALL_TRANSACTION, which is 1.
         */
        public static final int TRANSACTION_getDeviceId = Binder.FIRST_CALL_TRANSACTION + 0;

        public static final class Proxy implements DeviceIdInterface {
            /**
             * Written as the interface token of each request; it must match the descriptor the
             * remote service expects.
             */
            public static final String DESCRIPTOR = "com.zui.deviceidservice.IDeviceidInterface";

            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return remote;
            }

            public String getDeviceId() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 makes this a synchronous call that waits until reply is filled.
                    remote.transact(TRANSACTION_getDeviceId, data, reply, 0);
                    // Rethrows an exception that the remote side wrote into the reply before any
                    // result is read.
                    reply.readException();
                    return reply.readString();
                } finally {
                    // Both parcels come from the shared pool and are returned in finally, also
                    // when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            public boolean isDeviceIdSupported() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_isDeviceIdSupported, data, reply, 0);
                    reply.readException();
                    // The boolean travels as an int, and any nonzero value means supported.
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        /**
         * FIRST_CALL_TRANSACTION + 2, so 3. As a compile-time constant it is usable in Proxy even
         * though it is declared after it.
         */
        public static final int TRANSACTION_isDeviceIdSupported = TRANSACTION_getDeviceId + 2;
    }

}
