package fr.selsaza.psconnect.event;

/**
 * This interface marks the listeners of both command and server events
 */
public interface SelsazaEventListener extends
		DispatchCommandEventListener,
		DispatchServerEventListener
{
}
