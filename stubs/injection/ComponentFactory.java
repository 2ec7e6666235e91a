// Stand-in for a Firebase data-transport / Dagger internal named by app.animation2.AnimationTaskFactory (never run by a job): called members only.
package injection;

public interface ComponentFactory extends di.Provider {
}
