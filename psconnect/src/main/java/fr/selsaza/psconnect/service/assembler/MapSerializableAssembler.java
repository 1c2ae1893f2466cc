package fr.selsaza.psconnect.service.assembler;

/**
 * Base of the assemblers that work on maps of serializable values.
 */
public abstract class MapSerializableAssembler {

}
