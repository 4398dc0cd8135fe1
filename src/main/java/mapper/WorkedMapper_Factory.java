/*
 * Supplies WorkedMapper objects for dependency injection; one factory instance with no fields is
 * shared through create(), while each get() or newWorkedMapper() call constructs a new
 * WorkedMapper.
 */
package mapper;

import dagger.internal.Factory;

public final class WorkedMapper_Factory implements Factory<WorkedMapper> {
  private static final WorkedMapper_Factory INSTANCE = new WorkedMapper_Factory();

  @Override
  public WorkedMapper get() {
    return provideInstance();
  }

  public static WorkedMapper provideInstance() {
    return new WorkedMapper();
  }

  public static WorkedMapper_Factory create() {
    return INSTANCE;
  }

  public static WorkedMapper newWorkedMapper() {
    return new WorkedMapper();
  }
}
