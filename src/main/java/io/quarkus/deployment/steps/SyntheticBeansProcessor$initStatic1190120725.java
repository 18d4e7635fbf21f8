/*
 * Registers the static-init instances of two synthetic Qute beans, the QuteContext and the
 * BundleContext, by calling ArcRecorder.initStaticSupplierBeans. It takes both values from the
 * StartupContext under proxykey54 and proxykey48. It has the same shape as the runtime bean step
 * but feeds the static initialization path.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initStatic1190120725 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(context, new java.lang.Object[4]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] results) {
        // ArcRecorder
        results[0] = new io.quarkus.arc.runtime.ArcRecorder();

        // Static instances of synthetic beans, keyed by bean identifier
        results[2] = new HashMap<>();

        ((HashMap) results[2]).put("io_quarkus_qute_runtime_QuteRecorder$QuteContext_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey54"));

        ((HashMap) results[2]).put("io_quarkus_qute_runtime_MessageBundleRecorder$BundleContext_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey48"));

        // Slot 3 is the same map reference, not a copy, so both entries reach the recorder.
        results[3] = results[2];

        ((ArcRecorder) results[0]).initStaticSupplierBeans((Map) results[3]);
    }
}
