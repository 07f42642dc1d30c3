/*
 * Defines one cross-process call, getUserId, in the Binder IPC pattern. A service implements Stub.
 * A client passes the IBinder it receives to asInterface, which returns the Stub itself when it is
 * local and otherwise wraps it in Proxy. Proxy writes the interface token into a Parcel and calls
 * transact with TRANSACTION_getUserId. onTransact checks the token, calls getUserId, and writes
 * the no-exception marker and then the string, which Proxy reads back in that order. A
 * process-wide default implementation can be registered once and answers when transact returns
 * false.
 */
package com.quatavel.wxbuser;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 定义了客户端和服务端的规则
 */
public interface IMyAidlInterface extends IInterface {
    /**
     * Can throw RemoteException when the call crosses processes.
     */
    public String getUserId() throws RemoteException;

    /**
     * 这个类是一个 Binder 的抽象子类，本质上 就是一个Binder
     */
    public static abstract class Stub extends Binder implements IMyAidlInterface{

        /*
        * 为了唯一区分 com.quatavel.wxbuser.IMyAidlInterface
        * */
        private static final String DESCRIPTOR = "com.quatavel.wxbuser.IMyAidlInterface";


        /*
        * getUserId 对应的 transact 方法的int值
        * */
        static final int TRANSACTION_getUserId = (Binder.FIRST_CALL_TRANSACTION + 0);

        /**
         * attachInterface is what lets queryLocalInterface in asInterface find this object when
         * caller and service share a process.
         */
        public Stub() {
            // 把当前对象与接口描述符关联
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * 将服务端的Binder 转换成 IMyAidlInterface 接口，
         * 同一进程内直接返回本地对象，否则返回代理
         * @param binder
         * @return
         */
        public static IMyAidlInterface asInterface(IBinder binder){
            // A null binder gives a null interface.
            if (binder == null)
                return null;
            IInterface iInterface  = binder.queryLocalInterface(DESCRIPTOR);
            //客户端和服务器都是在同一个JVm
            if (iInterface != null && iInterface instanceof IMyAidlInterface){
                return ((IMyAidlInterface)iInterface);
            }
            // Otherwise calls go through Proxy and transact, and the token Proxy writes is checked
            // by enforceInterface on the receiving side.
            return new Proxy(binder);
        }

        /**
         * 这个方法主要用在服务端中
         * 来接受代理传递的参数信息，写入reply中进行序列化
         *
         * @param code 一个唯一性的表示
         * @param data 存储客户端传递的参数信息
         * @param reply 提供服务端 执行的返回结果
         * @param flags 调用的附加标志
         * @return
         * @throws RemoteException
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code){
                case TRANSACTION_getUserId:
                    // Throws SecurityException if the token at the start of data is not
                    // DESCRIPTOR.
                    data.enforceInterface(DESCRIPTOR);
                    String id = getUserId();
                    // The reply order, marker then string, must match readException then
                    // readString in Proxy.getUserId.
                    reply.writeNoException();
                    reply.writeString(id);
                    return true;
                // A descriptor query is answered with DESCRIPTOR and needs no token check.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;

            }
            // Any other code is left to Binder's own handling.
            return super.onTransact(code, data, reply, flags);
        }

        public static boolean setDefaultImpl(IMyAidlInterface impl) {
            // Only one user of this interface can use this function
            // at a time. This is a heuristic to detect if two different
            // users in the same process use this function.
            if (Stub.Proxy.sDefaultImpl == null && impl != null) {
                Stub.Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static IMyAidlInterface getDefaultImpl() {
            return Stub.Proxy.sDefaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }


        /**
         * 封装了客户端的转换规则，并执行客户端提供的动态方法和返回结果
         */
        private static class Proxy implements IMyAidlInterface {

            /**
             * 存储了远程的服务端 Stub --》Binder
             */
            private IBinder mRemote;
            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * 通过 transact 调用服务端的 getUserId
             * @return
             * @throws RemoteException
             */
            @Override
            public String getUserId() throws RemoteException {
                // Both parcels come from a pool and are recycled in finally, even when transact or
                // readException throws or the default implementation returns early.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getUserId, _data, _reply, 0);
                    // transact returns false when the remote did not handle the code. The
                    // registered default, if any, then supplies the answer.
                    if (!_status && IMyAidlInterface.Stub.getDefaultImpl() != null) {
                        return IMyAidlInterface.Stub.getDefaultImpl().getUserId();
                    }
                    // Rethrows any exception the service wrote into the reply before the string is
                    // read.
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }
            /**
             * Shared by every Proxy, read through Stub.getDefaultImpl and written by
             * Stub.setDefaultImpl.
             */
            public static IMyAidlInterface sDefaultImpl;
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }
        }


    }

    /**
     * No-op implementation in which getUserId and asBinder both return null.
     */
    class Default implements IMyAidlInterface {
        @Override
        public String getUserId() throws RemoteException {
            return null;
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
