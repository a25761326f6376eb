/*
 * Java side of a native IPC server that sends CEC and SIP requests, plus heartbeats and app-stop
 * messages, to an assistant process. A single static native handle is shared by every method: init
 * must succeed before getInstance returns non-null, and unInit clears the handle and the instance.
 * Every send method checks the handle first and returns false (or does nothing) while it is 0,
 * otherwise it passes the handle to the native call. Responses arrive through a
 * ZoomAssistantIPCMessageUI registered with addMessageHandler.
 */
package com.belrozo.videobox.sip.server;

public class ZoomAssistantIPCServer
{
  /**
   * Set only by a successful init and cleared by unInit.
   */
  private static ZoomAssistantIPCServer mInstance;
  /**
   * Static so every instance method uses the same server handle; 0 means not initialized.
   */
  private static long mPNativeServerHandle = 0;

  private native void addMessageHandlerImpl(long serverHandle, long handlerHandle);

  private native void heartBeatImpl(long serverHandle);

  private static native long nativeInit(int serverType);

  private static native void nativeUninit();

  private native void removeMessageHandlerImpl(long serverHandle, long handlerHandle);

  private native void sendAppStopMessageImpl(long serverHandle);

  private native boolean sendCECLoadRequestMessageImpl(long serverHandle);

  private native boolean sendCECPowerOnRequestMessageImpl(long serverHandle);

  private native boolean sendCECStandByRequestMessageImpl(long serverHandle);

  private native boolean sendCECUnloadRequestMessageImpl(long serverHandle);

  private native boolean sendSIPCallPeerRequestMessageImpl(long serverHandle, String peerUri);

  private native boolean sendSIPDTMFRequestMessageImpl(long serverHandle, String callId, String digits);

  private native boolean sendSIPMuteCallRequestMessageImpl(long serverHandle, String callId, boolean mute);

  private native boolean sendSIPRegistrarRequestMessageImpl(long serverHandle, String registrarServer, String proxyServer, int port, String userName, String authUserName, String password, String displayName, String realm, String transport, int expireSeconds);

  private native boolean sendSIPResposeCallRequestMessageImpl(long serverHandle, String callId, int action, int reason);

  private native boolean sendSIPUnRegistrarRequestMessageImpl(long serverHandle);

  /**
   * Returns null until init has succeeded, or after unInit, so callers must check the result.
   */
  public static ZoomAssistantIPCServer getInstance()
  {
    if (mPNativeServerHandle == 0L) {
      return null;
    }
    return mInstance;
  }

  /**
   * A second init returns false while an instance exists. If nativeInit returns 0, no instance is
   * created and the handle stays 0, so init can be tried again.
   */
  public static boolean init(int serverType)
  {
    boolean bool = false;
    if (mInstance != null) {
      return false;
    }
    mPNativeServerHandle = nativeInit(serverType);
    if (mPNativeServerHandle != 0L) {
      bool = true;
    }
    if (bool) {
      mInstance = new ZoomAssistantIPCServer();
    }
    return bool;
  }

  /**
   * True only while the native handle is nonzero.
   */
  public static boolean isInit()
  {
    boolean bool = false;
    if (mPNativeServerHandle != 0L) {
      bool = true;
    }
    return bool;
  }

  /**
   * Always calls nativeUninit, then resets the handle and instance so init can run again.
   */
  public static void unInit()
  {
    nativeUninit();
    mPNativeServerHandle = 0L;
    mInstance = null;
  }

  /**
   * Registers the UI's native peer with the server; silently skipped if either the server handle
   * or the UI handle is 0 or the UI is null.
   */
  public void addMessageHandler(ZoomAssistantIPCMessageUI messageUI)
  {
    if (mPNativeServerHandle == 0L) {
      return;
    }
    if (messageUI == null) {
      return;
    }
    long nativeHandle = messageUI.getNativeHandle();
    if (nativeHandle == 0L) {
      return;
    }
    addMessageHandlerImpl(mPNativeServerHandle, nativeHandle);
  }

  /**
   * No-op before init; otherwise forwards to the native heartbeat with the shared handle.
   */
  public void heartBeat()
  {
    if (mPNativeServerHandle == 0L) {
      return;
    }
    heartBeatImpl(mPNativeServerHandle);
  }

  /**
   * Same guards as addMessageHandler, so removing an uninitialized UI does nothing.
   */
  public void removeMessageHandler(ZoomAssistantIPCMessageUI messageUI)
  {
    if (mPNativeServerHandle == 0L) {
      return;
    }
    if (messageUI == null) {
      return;
    }
    long nativeHandle = messageUI.getNativeHandle();
    if (nativeHandle == 0L) {
      return;
    }
    removeMessageHandlerImpl(mPNativeServerHandle, nativeHandle);
  }

  public void sendAppStopMessage()
  {
    if (mPNativeServerHandle == 0L) {
      return;
    }
    sendAppStopMessageImpl(mPNativeServerHandle);
  }

  /**
   * Returns false without sending when the server is not initialized; otherwise returns the native
   * send result.
   */
  public boolean sendCECLoadRequestMessage()
  {
    if (mPNativeServerHandle == 0L) {
      return false;
    }
    return sendCECLoadRequestMessageImpl(mPNativeServerHandle);
  }

  public boolean sendCECPowerOnRequestMessage()
  {
    if (mPNativeServerHandle == 0L) {
      return false;
    }
    return sendCECPowerOnRequestMessageImpl(mPNativeServerHandle);
  }

  public boolean sendCECStandByRequestMessage()
  {
    if (mPNativeServerHandle == 0L) {
      return false;
    }
    return sendCECStandByRequestMessageImpl(mPNativeServerHandle);
  }

  public boolean sendCECUnloadRequestMessage()
  {
    if (mPNativeServerHandle == 0L) {
      return false;
    }
    return sendCECUnloadRequestMessageImpl(mPNativeServerHandle);
  }

  public boolean sendSIPCallPeerRequestMessage(String peerUri)
  {
    if (mPNativeServerHandle == 0L) {
      return false;
    }
    return sendSIPCallPeerRequestMessageImpl(mPNativeServerHandle, peerUri);
  }

  public boolean sendSIPDTMFRequestMessage(String callId, String digits)
  {
    if (mPNativeServerHandle == 0L) {
      return false;
    }
    return sendSIPDTMFRequestMessageImpl(mPNativeServerHandle, callId, digits);
  }

  public boolean sendSIPMuteCallRequestMessage(String callId, boolean mute)
  {
    if (mPNativeServerHandle == 0L) {
      return false;
    }
    return sendSIPMuteCallRequestMessageImpl(mPNativeServerHandle, callId, mute);
  }

  /**
   * Forwards all ten registration fields unchanged to the native call; no validation is done here.
   */
  public boolean sendSIPRegistrarRequestMessage(String registrarServer, String proxyServer, int port, String userName, String authUserName, String password, String displayName, String realm, String transport, int expireSeconds)
  {
    if (mPNativeServerHandle == 0L) {
      return false;
    }
    return sendSIPRegistrarRequestMessageImpl(mPNativeServerHandle, registrarServer, proxyServer, port, userName, authUserName, password, displayName, realm, transport, expireSeconds);
  }

  /**
   * Action and reason are passed as raw ints to the native side.
   */
  public boolean sendSIPResposeCallRequestMessage(String callId, int action, int reason)
  {
    if (mPNativeServerHandle == 0L) {
      return false;
    }
    return sendSIPResposeCallRequestMessageImpl(mPNativeServerHandle, callId, action, reason);
  }

  /**
   * Like the other sends, returns false before init instead of touching native code.
   */
  public boolean sendSIPUnRegistrarRequestMessage()
  {
    if (mPNativeServerHandle == 0L) {
      return false;
    }
    return sendSIPUnRegistrarRequestMessageImpl(mPNativeServerHandle);
  }
}
