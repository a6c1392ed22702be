package forex.base.activities.injection;

/**
 * Factory for ActivityTarget; every call returns a new instance.
 */
public final class ActivityFactory implements g.c.b<ActivityTarget> {
  public static ActivityTarget newInstance() {
    return new ActivityTarget();
  }
}
