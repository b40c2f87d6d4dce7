/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from the callers in this project's runtime fragments
 * (thread/ThreadManager): the HF context a thread can attach.
 */
package fr.pcsoft.wdjava.database.hf;

public class HFContext
{
}
