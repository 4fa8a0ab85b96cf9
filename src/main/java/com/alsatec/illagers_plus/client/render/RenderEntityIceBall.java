package com.alsatec.illagers_plus.client.render;

/**
 * Has no members yet, so it draws nothing and cannot be registered as a renderer.
 */
public class RenderEntityIceBall {


}
