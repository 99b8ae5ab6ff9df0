/*
 * Written in the form the aidl tool generates (no aidl tool here) for an interface with no methods:
 * interface IMyAidlInterface {}
 */
package com.garvoro.matuofit;

public interface IMyAidlInterface extends android.os.IInterface
{
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements com.garvoro.matuofit.IMyAidlInterface
  {
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      // Registers this object under DESCRIPTOR, so queryLocalInterface in the same process hands
      // back this object directly.
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an com.garvoro.matuofit.IMyAidlInterface interface,
     * generating a proxy if needed.
     */
    public static com.garvoro.matuofit.IMyAidlInterface asInterface(android.os.IBinder obj)
    {
      // A null binder gives a null interface rather than a proxy.
      if ((obj==null)) {
        return null;
      }
      // A binder in the same process answers with its local object; only a binder from another
      // process falls through to the Proxy below.
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof com.garvoro.matuofit.IMyAidlInterface))) {
        return ((com.garvoro.matuofit.IMyAidlInterface)iin);
      }
      return new com.garvoro.matuofit.IMyAidlInterface.Stub.Proxy(obj);
    }
    @Override public android.os.IBinder asBinder()
    {
      return this;
    }
    @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
    {
      java.lang.String descriptor = DESCRIPTOR;
      // INTERFACE_TRANSACTION is answered with the descriptor so a caller can check which
      // interface it reached; the interface has no methods, so every other code goes to Binder's
      // default handling.
      if (code == INTERFACE_TRANSACTION) {
        reply.writeString(descriptor);
        return true;
      }
      return super.onTransact(code, data, reply, flags);
    }
    private static class Proxy implements com.garvoro.matuofit.IMyAidlInterface
    {
      /**
       * The binder of the other side; with no methods to forward, the proxy only hands it back
       * from asBinder.
       */
      private android.os.IBinder mRemote;
      Proxy(android.os.IBinder remote)
      {
        mRemote = remote;
      }
      @Override public android.os.IBinder asBinder()
      {
        return mRemote;
      }
      public java.lang.String getInterfaceDescriptor()
      {
        return DESCRIPTOR;
      }
    }
  }
  /**
   * Both sides must use the same string, because attachInterface and queryLocalInterface match on
   * it.
   */
  public static final java.lang.String DESCRIPTOR = "com.garvoro.matuofit.IMyAidlInterface";
}
