/*
 * Supplies Arc with one hand-written bean, ReporterBean, and empty lists and an empty map for the
 * other component kinds. ReporterBean reports the SmallRyeHealthReporter class and Object as its
 * types, and Singleton as its scope. Its get method hands the request to the container's singleton
 * context, which calls create to build the reporter when it holds none yet.
 */
package io.quarkus.runner;

import io.quarkus.arc.Arc;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.smallrye.health.SmallRyeHealthReporter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/**
 * Registers the one bean that the health handlers look up: the SmallRyeHealthReporter, as a
 * singleton.
 */
public class HealthReporterComponentsProvider implements ComponentsProvider {

    @Override
    public Components getComponents() {
        return new Components(List.of(new ReporterBean()), Collections.emptyList(), Collections.emptyList(),
                Collections.emptyMap());
    }

    static class ReporterBean implements InjectableBean<SmallRyeHealthReporter> {

        @Override
        public String getIdentifier() {
            return "io_smallrye_health_SmallRyeHealthReporter";
        }

        @Override
        public Set<Type> getTypes() {
            return Set.of(SmallRyeHealthReporter.class, Object.class);
        }

        @Override
        public Class<?> getBeanClass() {
            return SmallRyeHealthReporter.class;
        }

        @Override
        public Class<? extends Annotation> getScope() {
            return Singleton.class;
        }

        @Override
        public SmallRyeHealthReporter create(CreationalContext<SmallRyeHealthReporter> creationalContext) {
            SmallRyeHealthReporter reporter = new SmallRyeHealthReporter();
            // create builds the instance with new, so nothing else runs the lifecycle callback; it
            // is called here before the reporter is handed out.
            reporter.postConstruct();
            return reporter;
        }

        @Override
        public SmallRyeHealthReporter get(CreationalContext<SmallRyeHealthReporter> creationalContext) {
            // Going through the context, rather than calling create, lets every lookup share the
            // instance that the context holds.
            return Arc.container().getActiveContext(Singleton.class).get(this, creationalContext);
        }
    }
}
