package app.device.props;

import dortavio.core.bt.model.command.PropVersions;

/**
 * Processor type lookups
 */
public final class ProcessorTypeLookup {

    /**
     * Returns the processor type whose hexadecimal value equals the given id, or null.
     */
    public static PropVersions.ProcessorType findProcessorType(Integer processorId) {
        for (PropVersions.ProcessorType type : PropVersions.ProcessorType.values()) {
            // Each type value is parsed as hex, so "1A" matches id 26, and a non-hex value throws.
            // A null id still parses every value and returns null.
            int parsed = Integer.parseInt(type.getValue(), 16);
            if ((processorId != null) && (parsed == processorId)) {
                return type;
            }
        }
        return null;
    }
}
