package io.quarkus.runner;

import io.quarkus.runtime.Quarkus;

/**
 * Starts the service and keeps it running until SIGTERM or Ctrl-C.
 */
public class Main {

    public static void main(String[] args) {
        // main returns only once Quarkus.run has stopped the application.
        Quarkus.run(args);
    }
}
