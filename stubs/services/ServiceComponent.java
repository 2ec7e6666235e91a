// Stand-in for a Firebase data-transport / Dagger internal named by app.animation2.AnimationTaskFactory (never run by a job): called members only.
package services;

public final class ServiceComponent {
    public ServiceComponent(core.CoreModule core, setup.SetupModule setup, sources.DataSource source, ServiceSettings settings, lazy.LazyValue lazy) {
    }
}
