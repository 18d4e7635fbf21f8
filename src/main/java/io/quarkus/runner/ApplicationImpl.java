/*
 * Boots the service in two phases on a single StartupContext. The static block runs four tasks
 * when the class loads: the Qute and message bundle contexts, then SyntheticBeansProcessor
 * initStatic, which reads both, then the bean container. doStart installs a fallback log handler
 * when needed, stores the command line arguments and runs nineteen run-time tasks in array order,
 * each able to read what earlier tasks stored. If a task fails, it logs the error, closes the
 * context and rethrows. doStop closes the same context.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.logging.InitialConfigurator;
import io.quarkus.deployment.steps.ArcProcessor$initBeanContainer1701103507;
import io.quarkus.deployment.steps.BlockingOperationControlBuildStep$blockingOP583264779;
import io.quarkus.deployment.steps.CORSProcessor$corsHandler813723180;
import io.quarkus.deployment.steps.HttpSecurityProcessor$setupBasicAuth1484083709;
import io.quarkus.deployment.steps.MessageBundleProcessor$createContext101827374;
import io.quarkus.deployment.steps.QuteProcessor$createContext1122753858;
import io.quarkus.deployment.steps.ShutdownListenerBuildStep$setupShutdown625872565;
import io.quarkus.deployment.steps.SmallRyeContextPropagationProcessor$initializeManagedExecutor857108306;
import io.quarkus.deployment.steps.StaticResourcesProcessor$runtimeInit1441913525;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initRuntime975230615;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initStatic1190120725;
import io.quarkus.deployment.steps.ThreadPoolSetup$createExecutor2117483448;
import io.quarkus.deployment.steps.VertxCoreProcessor$build1776260624;
import io.quarkus.deployment.steps.VertxCoreProcessor$createVertxContextHandlers784870001;
import io.quarkus.deployment.steps.VertxCoreProcessor$createVertxThreadFactory1036986175;
import io.quarkus.deployment.steps.VertxCoreProcessor$eventLoopCount1012482323;
import io.quarkus.deployment.steps.VertxCoreProcessor$ioThreadDetector1463825589;
import io.quarkus.deployment.steps.VertxHttpProcessor$bodyHandler1176441513;
import io.quarkus.deployment.steps.VertxHttpProcessor$finalizeRouter1136011590;
import io.quarkus.deployment.steps.VertxHttpProcessor$initializeRouter1092737031;
import io.quarkus.deployment.steps.VertxHttpProcessor$openSocket1866188241;
import io.quarkus.deployment.steps.VertxHttpProcessor$preinitializeRouter1141331088;
import io.quarkus.deployment.steps.VertxProcessor$build609260703;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.logging.Handler;

import org.jboss.logging.Logger;

/**
 * The application that Quarkus.run loads by this name: it runs the static-init tasks once, when
 * the class is loaded, and the run-time tasks on start, all on one StartupContext.
 */
public class ApplicationImpl extends Application {

    /**
     * One instance serves both phases, so values stored during static init, such as the bean
     * container under proxykey63, are still there for finalizeRouter at start. It is
     * package-private so the test can read proxykey36 from it.
     */
    static final StartupContext STARTUP_CONTEXT = new StartupContext();

    static {
        // The two createContext tasks must come first, because initStatic reads proxykey54 and
        // proxykey48, which they store.
        new QuteProcessor$createContext1122753858().deploy(STARTUP_CONTEXT);
        new MessageBundleProcessor$createContext101827374().deploy(STARTUP_CONTEXT);
        new SyntheticBeansProcessor$initStatic1190120725().deploy(STARTUP_CONTEXT);
        new ArcProcessor$initBeanContainer1701103507().deploy(STARTUP_CONTEXT);
    }

    public ApplicationImpl() {
        super(false);
    }

    @Override
    protected void doStart(String[] args) {
        // No logging setup task runs, so the queued log records go to a console handler.
        if (!InitialConfigurator.DELAYED_HANDLER.isActivated()) {
            // This runs only when nothing has activated the delayed handler yet, so a handler set
            // up elsewhere is not replaced.
            InitialConfigurator.DELAYED_HANDLER.setHandlers(new Handler[] { InitialConfigurator.createDefaultHandler() });
        }
        // Set before any task runs, so every task sees the arguments.
        STARTUP_CONTEXT.setCommandLineArguments(args);
        // Each task reads the context values that the tasks before it store.
        StartupTask[] tasks = {
                new VertxCoreProcessor$createVertxContextHandlers784870001(),
                new VertxCoreProcessor$createVertxThreadFactory1036986175(),
                new ThreadPoolSetup$createExecutor2117483448(),
                new VertxCoreProcessor$eventLoopCount1012482323(),
                new VertxCoreProcessor$ioThreadDetector1463825589(),
                new BlockingOperationControlBuildStep$blockingOP583264779(),
                new VertxCoreProcessor$build1776260624(),
                new VertxProcessor$build609260703(),
                new VertxHttpProcessor$preinitializeRouter1141331088(),
                new HttpSecurityProcessor$setupBasicAuth1484083709(),
                new SmallRyeContextPropagationProcessor$initializeManagedExecutor857108306(),
                new SyntheticBeansProcessor$initRuntime975230615(),
                new VertxHttpProcessor$initializeRouter1092737031(),
                new VertxHttpProcessor$bodyHandler1176441513(),
                new CORSProcessor$corsHandler813723180(),
                new StaticResourcesProcessor$runtimeInit1441913525(),
                new VertxHttpProcessor$finalizeRouter1136011590(),
                new ShutdownListenerBuildStep$setupShutdown625872565(),
                new VertxHttpProcessor$openSocket1866188241(),
        };
        try {
            // The order carries the data flow. setupBasicAuth and initializeManagedExecutor store
            // proxykey16 and proxykey38 before initRuntime reads them. corsHandler and runtimeInit
            // store proxykey28 and proxykey69 before finalizeRouter reads them. finalizeRouter
            // stores proxykey75 before setupShutdown reads it. Moving one of these later leaves
            // its reader without the value.
            for (StartupTask task : tasks) {
                task.deploy(STARTUP_CONTEXT);
            }
        } catch (Throwable t) {
            Logger.getLogger(ApplicationImpl.class).error("Failed to start application", t);
            // Closes the context before the original Throwable is rethrown unchanged, so a failed
            // start does not leave the context open.
            STARTUP_CONTEXT.close();
            throw t;
        }
    }

    @Override
    protected void doStop() {
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        return "health-service";
    }
}
