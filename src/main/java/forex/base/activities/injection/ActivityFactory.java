package forex.base.activities.injection;

/**
 * Factory for DrawerController; every call returns a new instance.
 */
public final class ActivityFactory implements dagger.internal.Factory<DrawerController> {
  public static DrawerController newInstance() {
    return new DrawerController();
  }

  @Override
  public DrawerController get() {
    return newInstance();
  }
}
