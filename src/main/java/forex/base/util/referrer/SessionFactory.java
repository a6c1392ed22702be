/*
 * Dagger factory that returns a new InstallReferrerUtil, built with its no-arg constructor, on
 * each get() call.
 */
package forex.base.util.referrer;

import dagger.internal.Factory;

public final class SessionFactory implements Factory<InstallReferrerUtil> {
  @Override
  public InstallReferrerUtil get() {  
    return newSession();
  }

  public static InstallReferrerUtil newSession() {  
    return new InstallReferrerUtil();
  }
}
