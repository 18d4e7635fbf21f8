package io.quarkus.runtime.generated;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.HttpHostConfigSource;

/**
 * The config roots that the startup tasks read. They are filled once, when this class is first
 * used, from application.properties, system properties and the environment.
 */
public class Config {

    /**
     * Field initializers run before the static block, so each object exists when handleObject
     * fills it in place.
     */
    public static HttpBuildTimeConfig HttpBuildTimeConfig = new HttpBuildTimeConfig();
    public static HttpConfiguration HttpConfiguration = new HttpConfiguration();
    public static ThreadPoolConfig ThreadPoolConfig = new ThreadPoolConfig();
    public static VertxConfiguration VertxConfiguration = new VertxConfiguration();
    public static LiveReloadConfig LiveReloadConfig = new LiveReloadConfig();
    public static ShutdownConfig ShutdownConfig = new ShutdownConfig();

    static {
        // The host source gives quarkus.http.host its default, which no config item declares.
        QuarkusConfigFactory.setConfig(ConfigUtils.configBuilder(true, LaunchMode.NORMAL)
                .withSources(new HttpHostConfigSource(Integer.MIN_VALUE + 500))
                .build());
        // The host source's ordinal, Integer.MIN_VALUE + 500 = -2147483148, ranks it below the
        // other sources, so any value set for quarkus.http.host wins. Each root is filled only
        // after setConfig has installed the config.
        ConfigInstantiator.handleObject(HttpBuildTimeConfig);
        ConfigInstantiator.handleObject(HttpConfiguration);
        ConfigInstantiator.handleObject(ThreadPoolConfig);
        ConfigInstantiator.handleObject(VertxConfiguration);
        ConfigInstantiator.handleObject(LiveReloadConfig);
        ConfigInstantiator.handleObject(ShutdownConfig);
    }
}
