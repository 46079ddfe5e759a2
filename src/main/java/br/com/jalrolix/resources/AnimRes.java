package br.com.jalrolix.resources;

public final class AnimRes extends AnimationResourceIds {
}
