/*
 * Binder interface for a remote single-sign-on service that exposes two string queries: a package
 * name and an SSO token. Stub is the service-side base: it registers itself under the descriptor
 * string and, in onTransact, maps each transaction code to the matching method. It writes a
 * no-exception marker, then the string, into the reply. Unknown codes fall through to Binder's
 * default handling.
 */
package com.sina.remotesso;

import android.os.Binder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * SSO单点登录远程接口（AIDL 形式的 Binder 接口）
 */
public interface IRemoteSso extends IInterface {

    String getPackageName() throws RemoteException;

    String getSsoToken() throws RemoteException;

    abstract class Stub extends Binder implements IRemoteSso {
        /**
         * Both sides must use this exact descriptor; enforceInterface rejects a call whose
         * interface token differs.
         */
        private static final String DESCRIPTOR = "com.sina.sso.RemoteSSO";
        static final int TRANSACTION_getPackageName = 1;
        static final int TRANSACTION_getSsoToken = 2;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply,
                                  int flags) throws RemoteException {
            switch (code) {
                // Descriptor queries are answered without an interface token check.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_getPackageName: {
                    data.enforceInterface(DESCRIPTOR);
                    String result = this.getPackageName();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_getSsoToken: {
                    data.enforceInterface(DESCRIPTOR);
                    String result = this.getSsoToken();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }
    }
}
