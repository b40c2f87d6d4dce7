/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers: the styles that MarkupParser finds in a marked-up text.
 */
package fr.pcsoft.wdjava.ui.richtext;

public enum SpanStyle
{
	BOLD, ITALIC, UNDERLINE, STRIKETHROUGH, FONT_NAME, FONT_SIZE, FOREGROUND, BACKGROUND, LINK, IMAGE
}
